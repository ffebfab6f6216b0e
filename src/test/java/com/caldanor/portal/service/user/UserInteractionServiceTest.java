/*
 * Tests the services for users' collections, praises and scores of objects, all on one DataSource.
 * Collections are matched by user name, object id and object type. Praises are plain maps of
 * user_id, object_id and object_type. Scores carry an object, a type, a user, a value, a screen
 * type and a time. The ranking tests check that a range of yyyymmdd days covers both end days in
 * full and can be limited to a comma-separated list of object types.
 */
package com.caldanor.portal.service.user;

import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.portal.TestDb;
import com.caldanor.portal.model.user.UserCollection;
import com.caldanor.portal.model.user.UserScore;
import com.caldanor.portal.service.user.impl.UserCollectionServiceImpl;
import com.caldanor.portal.service.user.impl.UserPraiseServiceImpl;
import com.caldanor.portal.service.user.impl.UserScoreServiceImpl;
import org.junit.Test;

import javax.sql.DataSource;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

public class UserInteractionServiceTest {

    private final DataSource db = TestDb.create();
    private final UserScoreService scores = new UserScoreServiceImpl(db);

    @Test
    public void collectionsAreKeptByUserAndObject() {
        UserCollectionService collections = new UserCollectionServiceImpl(db);
        int id = collections.addUserCollection(collection("ann", "7"));
        collections.addUserCollection(collection("bob", "7"));
        collections.addUserCollection(collection("ann", "8"));
        // ann has two collections. Even with a page size of 1, the total reported is 2.
        assertEquals(2, collections.queryUserCollectionListByPage("ann", null, "news", 1, 1).getTotalRecord());
        // Object 7 of type news is held by both ann and bob, so both rows change.
        assertEquals(2, collections.updateUserCollectionStatus(7, "0", "news"));
        // ann's row is set back to status 1 by its id, with null as the last argument.
        assertEquals(1, collections.updateUserCollectionStatusById(id, "1", null));
        // Only bob's row still has status 0.
        assertEquals("bob", collections.queryUserCollectionList(Map.of("status", "0")).get(0).getUsername());
        assertEquals(1, collections.getUserCollectionCount("ann", "7", "news", "1"));
        assertEquals(1, collections.deleteUserCollection("ann", "7", "news"));
        // Null filters and a blank type are expected to count every remaining row: bob's 7 and
        // ann's 8.
        assertEquals(2, collections.getUserCollectionCount(null, null, " ", null));
    }

    @Test
    public void praisesAreAddedCountedAndRemoved() throws Exception {
        UserPraiseService praises = new UserPraiseServiceImpl(db);
        // addUserPraise returns the new id, which is used for the deletion below.
        int id = praises.addUserPraise(Map.of("user_id", "ann", "object_id", "7", "object_type", "news"));
        praises.addUserPraise(Map.of("user_id", "bob", "object_id", "7", "object_type", "news"));
        assertEquals(2, praises.getPraiseCount(Map.of("object_id", "7")));
        assertEquals("bob", praises.getPraiseBy(Map.of("user_id", "bob")).get(0).get("user_id"));
        assertEquals(1, praises.delUserPraise(id));
        // An empty filter counts all praises, and only bob's is left.
        assertEquals(1, praises.getPraiseCount(Map.of()));
        assertThrows(InvalidParametersException.class, () -> praises.addUserPraise(null));
    }

    @Test
    public void scoresOfAnObject() {
        score(7, "news", "ann", 4, "2026-04-01 10:00:00");
        score(7, "news", "bob", 3, "2026-04-02 10:00:00");
        assertTrue(scores.existUserScore(7, "news", "ann"));
        assertFalse(scores.existUserScore(7, "news", "cid"));
        assertEquals(4, scores.queryUserScore(7, "news", "ann").get(0).getScore());
        // The average of 4 and 3 is 3.5. The empty screen type filters nothing out.
        assertEquals(3.5, scores.getAvgScore(7, "news", ""), 0.001);
        // No score has screen type tv, so the average comes back as 0.0 rather than failing.
        assertEquals(0.0, scores.getAvgScore(7, "news", "tv"), 0.001);
        assertEquals(2, scores.getUserScoreCount(7, "news", null));
        // Both scores have the helper's web screen type.
        assertEquals(2, scores.getUserScoreCount(7, "news", "web"));
    }

    @Test
    public void rankingsIncludeBothDaysOfTheRange() {
        score(1, "news", "ann", 2, "2026-03-31 23:59:59");
        score(1, "news", "ann", 4, "2026-04-01 00:00:00");
        score(2, "video", "ann", 5, "2026-04-30 23:59:59");
        score(3, "adv", "ann", 5, "2026-04-15 10:00:00");
        score(2, "video", "bob", 5, "2026-05-01 00:00:00");
        // The start date is passed as an int and the end date as a string, both as yyyymmdd.
        // Object 1 keeps only the score of 4, because the 31 Mar score is outside the range.
        // Object 2 keeps the 5 at 23:59:59 on 30 Apr but not bob's score on 1 May. adv is excluded
        // by the type list, even though the list has a space after its comma.
        List<Map<String, Object>> best = scores.queryObjectId(20260401, "20260430", "news, video");
        assertEquals(2, best.size());
        // Ordered by average, highest first: object 2 at 5.0, then object 1 at 4.0.
        assertEquals("2", best.get(0).get("object_id").toString());
        assertEquals(4.0, ((Number) best.get(1).get("avg_score")).doubleValue(), 0.001);
        // Without a type list, adv is included, which gives 3 objects.
        assertEquals(3, scores.queryObjectId(20260401, "20260430", null).size());
        List<Map<String, Object>> counts = scores.queryScoreNumerList(20260401, "20260430");
        // The three scores in range are grouped by value: 4 occurs once and 5 twice, so the second
        // group's total is 2.
        assertEquals(2, counts.size());
        assertEquals(2L, ((Number) counts.get(1).get("total")).longValue());
    }

    private static UserCollection collection(String username, String objectId) {
        UserCollection collection = new UserCollection();
        collection.setUsername(username);
        collection.setObjectid(objectId);
        collection.setObjecttype("news");
        return collection;
    }

    private void score(int objectId, String type, String user, int score, String time) {
        UserScore userScore = new UserScore();
        userScore.setObject_id(objectId);
        userScore.setObject_type(type);
        userScore.setUser_id(user);
        userScore.setScore(score);
        // Every score gets screen type web, which the screen-type filters above rely on.
        userScore.setScreen_type("web");
        userScore.setCreate_time(Timestamp.valueOf(time));
        scores.addUserScore(userScore);
    }
}
