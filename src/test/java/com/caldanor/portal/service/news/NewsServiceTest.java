/*
 * Tests the news column, news, news media, tag and sign-up services on a fresh H2 database for
 * each test method, since JUnit 4 creates a new instance per test. The helpers column, news and
 * media each add one row and return its id, so tests can build column trees, news in columns and
 * media of news in a few lines. Cases cover nested column reads, filtered and cached news pages,
 * previous and next navigation, and vote and sign-up rows read through ApplyAdviceServiceImpl.
 * They also cover media ordering and deletion, tags, and argument checks.
 */
package com.caldanor.portal.service.news;

import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.portal.TestDb;
import com.caldanor.portal.model.news.NewsColumn;
import com.caldanor.portal.model.news.NewsMedia;
import com.caldanor.portal.model.news.ResNews;
import com.caldanor.portal.service.interact.ApplyAdviceService;
import com.caldanor.portal.service.interact.impl.ApplyAdviceServiceImpl;
import com.caldanor.portal.service.news.impl.NewsColumnServiceImpl;
import com.caldanor.portal.service.news.impl.NewsMediaServiceImpl;
import com.caldanor.portal.service.news.impl.ResNewsServiceImpl;
import com.caldanor.portal.service.news.impl.ResNewsTagServiceImpl;
import org.junit.Test;

import javax.sql.DataSource;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.*;

public class NewsServiceTest {

    private final DataSource db = TestDb.create();
    private final NewsColumnService columns = new NewsColumnServiceImpl(db);
    private final ResNewsService news = new ResNewsServiceImpl(db);
    private final NewsMediaService medias = new NewsMediaServiceImpl(db);

    @Test
    public void columnTreeIsReadQueriedUpdatedAndDeleted() throws Exception {
        // Builds a three-level tree: Home at parent 0, Local under Home and City under Local.
        int root = column(0, "Home");
        int child = column(root, "Local");
        int grandChild = column(child, "City");
        NewsColumn read = columns.getNewsColumnById(root);
        // Reading the root is expected to return its children nested two levels deep.
        assertEquals("Local", read.getChildColumn().get(0).getColumn_name());
        assertEquals("City", read.getChildColumn().get(0).getChildColumn().get(0).getColumn_name());
        // The name fragment "Loc" under the root matches Local, and its parent's name is expected
        // to be filled in as "Home".
        assertEquals("Home", columns.queryNewsColumnByPage("Loc", null, null, 1, 10, root).get(0).getParent_column_name());
        // Parent 0 matches only the root. A blank name with parent -1 is expected to apply no
        // filter, so all three columns count.
        assertEquals(1, columns.queryNewsColumnByPage(null, null, null, 1, 10, 0).getTotalRecord());
        assertEquals(3, columns.queryNewsColumnByPage(" ", null, null, 1, 10, -1).getTotalRecord());
        read.setColumn_name("Front");
        assertEquals(1, columns.updateNewsColumn(read));
        // The test never sets update_time, so a value shows the update fills it.
        assertNotNull(columns.getNewsColumnById(root).getUpdate_time());
        // Ids go in as one comma-separated string, and both deleted rows count in the result.
        assertEquals(2, columns.deleteNewsColumn(child + "," + grandChild));
        assertNull(columns.getNewsColumnById(child));
    }

    @Test
    public void newsIsAddedReadChangedReviewedAndDeleted() throws Exception {
        int columnId = column(0, "Home");
        int id = news(columnId, "Opening");
        // Media are added with order 2 before order 1, so reading "a.png" first shows the list is
        // sorted by order_no rather than by insertion.
        media(id, 2, "b.png");
        media(id, 1, "a.png");
        ResNews read = news.getResNewsById(id);
        // The test sets only the column id, yet the column's name is expected on the read news.
        assertEquals("Home", read.getColumn_name());
        assertEquals("a.png", read.getNewsMedias().get(0).getMedia_url());
        read.setTitle("Opened");
        assertEquals(1, news.changeNews(read));
        assertNotNull(news.getResNewsById(id).getLast_modify_time());
        assertEquals(1, news.changeNewsStatus(id, 1));
        assertEquals(1, news.getResNewsById(id).getStatus());
        // The id string carries a leading space and a trailing comma and still deletes one row.
        assertEquals(1, news.deleteNewsById(" " + id + ","));
        assertNull(news.getResNewsById(id));
    }

    @Test
    public void newsListsFilter() throws Exception {
        int columnId = column(0, "Home");
        ResNews item = new ResNews();
        item.setDirectory_id(columnId);
        item.setTitle("Harbour fair");
        item.setRegion_code("north");
        item.setStatus(1);
        news.addNews(item);
        news(columnId, "Market day");
        // Both items sit in the column. The next call is expected to find "Harbour fair" by the
        // fragment "fair" together with status "1".
        assertEquals(2, news.queryNewsByPage(null, "" + columnId, null, 1, 10).getTotalRecord());
        assertEquals("Home", news.queryNewsByPage("fair", null, "1", 1, 10).get(0).getColumn_name());
        // With "south" as the fourth argument, no item is expected.
        assertEquals(0, news.queryNewsByPage(null, null, null, "south", 1, 10).getTotalRecord());
        HashMap<String, Object> map = new HashMap<>(Map.of("title", "fair", "region_code", "north"));
        // The title fragment and region code from the map together match only the first item.
        assertEquals(1, news.queryNewsByPageMap("" + columnId, map, 1, 10).getTotalRecord());
        // Through the cached variant, "Market" is expected to match just "Market day".
        assertEquals(1, news.queryNewsByPageFromCache(null, null, null, "Market", 1, 10).getTotalRecord());
    }

    @Test
    public void cachedPagesAreDroppedOnWrite() throws Exception {
        // These news sit in directory id 1 without any column row, since only the directory id is
        // needed.
        int id = news(1, "First");
        // Each count below would keep its earlier value if a page cached before a write were
        // served after it. Adding lifts the total from 1 to 2, and the status filter "2" finds the
        // item after it changes to 2 and loses it after it changes to 3. Deleting then drops the
        // total back to 1.
        assertEquals(1, news.queryNewsByPageFromCache("1", null, null, null, 1, 10).getTotalRecord());
        news(1, "Second");
        assertEquals(2, news.queryNewsByPageFromCache("1", null, null, null, 1, 10).getTotalRecord());
        news.changeNewsStatus(id, 2);
        assertEquals(1, news.queryNewsByPageFromCache("1", null, "2", null, 1, 10).getTotalRecord());
        news.changeNewsStatus(id, 3);
        assertEquals(0, news.queryNewsByPageFromCache("1", null, "2", null, 1, 10).getTotalRecord());
        news.deleteNewsById("" + id);
        assertEquals(1, news.queryNewsByPageFromCache("1", null, null, null, 1, 10).getTotalRecord());
    }

    @Test
    public void previousAndNextStayInTheColumn() throws Exception {
        int first = news(1, "first");
        news(2, "elsewhere");
        int second = news(1, "second");
        // "elsewhere" lies between the two by insertion but in column 2, so next and previous skip
        // it; the first item has no previous.
        assertEquals("second", news.getNextNewsById(first).getTitle());
        assertEquals("first", news.getPreviousNewsById(second).getTitle());
        assertNull(news.getPreviousNewsById(first));
    }

    @Test
    public void votesAndSignUpsAreStored() throws Exception {
        ApplyAdviceService advice = new ApplyAdviceServiceImpl(db);
        // addExamen is only expected to return a positive value.
        assertTrue(news.addExamen(Map.of("res_id", 1, "user_id", "u1", "content", "yes")) > 0);
        // The sign-up added through the news service is read back through ApplyAdviceServiceImpl
        // on the same database. Its status starts at 0 and changes to 1; one row then has status
        // 1, while the empty map counts both sign-ups.
        int id = news.addAdvice(Map.of("res_id", 1, "user_id", "u1", "name", "Ann", "phone", "555"));
        news.addAdvice(Map.of("res_id", 2, "user_id", "u2"));
        assertEquals(0, advice.getApplyAdviceStatusById(id));
        assertEquals(1, advice.updateApplyAdviceStatusById(id, 1));
        assertEquals(1, advice.getApplyAdviceStatusById(id));
        assertEquals(1, advice.countApplyAdvice(Map.of("status", 1)));
        // Filtering by res_id 1 returns the sign-up whose name field was set above.
        assertEquals("Ann", advice.getApplyAdvice(Map.of("res_id", 1)).get(0).get("name"));
        assertEquals(2, advice.countApplyAdvice(Map.of()));
    }

    @Test
    public void deletedMediaLeavesLists() throws Exception {
        int id = media(7, 1, "a.png");
        media(7, 2, "b.png");
        // Picks b.png by news id and URL, with the other filters at -1 or null, then moves it to
        // order 0.
        NewsMedia changed = medias.queryNewsMediaList(-1, 7, "b.png", -1, null, -1).get(0);
        changed.setOrder_no(0);
        assertEquals(1, medias.updateNewsMedia(changed));
        // With 0 as the first argument, only one of news 7's media is expected after the delete.
        // The call with every filter off still returns a.png, now second behind b.png at order 0.
        assertEquals(1, medias.deleteNewsMedia(id));
        assertEquals(1, medias.queryNewsMediaList(0, 7, "", -1, " ", -1).size());
        assertEquals("a.png", medias.queryNewsMediaList(-1, -1, null, -1, null, -1).get(1).getMedia_url());
    }

    @Test
    public void tagsOfANews() {
        ResNewsTagService tags = new ResNewsTagServiceImpl(db);
        int id = tags.addResNewsTag(1, "sport");
        tags.addResNewsTag(1, "local");
        tags.addResNewsTag(2, "local");
        // The tag is renamed by its id, and res 1's first tag then reads "football".
        assertEquals(1, tags.updateResNewsTagById(1, "football", id));
        assertEquals("football", tags.queryResNewsTagByResId(1).get(0).getRes_tag());
        assertEquals(1, tags.deleteResNewsTagById(id));
        // Deleting by res id removes the one remaining tag of res 1 and leaves res 2's tag.
        assertEquals(1, tags.deleteResNewsTagByResId(1));
        assertEquals(1, tags.queryResNewsTagByResId(2).size());
    }

    @Test
    public void invalidArgumentsAreRefused() {
        // Expects page 0, a blank id list and a null media to be refused.
        assertThrows(InvalidParametersException.class, () -> columns.queryNewsColumnByPage(null, null, null, 0, 10, -1));
        assertThrows(InvalidParametersException.class, () -> columns.deleteNewsColumn(" "));
        assertThrows(InvalidParametersException.class, () -> medias.addNewsMedia(null));
    }

    private int column(int parentId, String name) throws Exception {
        NewsColumn column = new NewsColumn();
        column.setParent_column_id(parentId);
        column.setColumn_name(name);
        return columns.addNewsColumn(column);
    }

    private int news(int columnId, String title) throws Exception {
        ResNews item = new ResNews();
        item.setDirectory_id(columnId);
        item.setTitle(title);
        return news.addNews(item);
    }

    private int media(int newsId, int orderNo, String url) throws Exception {
        NewsMedia media = new NewsMedia();
        media.setNews_id(newsId);
        media.setOrder_no(orderNo);
        media.setMedia_url(url);
        return medias.addNewsMedia(media);
    }
}
