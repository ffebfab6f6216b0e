/*
 * Exercises the advert location and advert services against a fresh H2 database: adding, paging,
 * changing and deleting locations and adverts, and refusing bad arguments. Both services share one
 * DataSource per test. JUnit 4 builds a new test instance for every test method, so each test
 * starts with empty tables.
 */
package com.caldanor.portal.service.adv;

import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.TestDb;
import com.caldanor.portal.model.adv.Adv;
import com.caldanor.portal.model.adv.AdvLocation;
import com.caldanor.portal.service.adv.impl.AdvLocationServiceImpl;
import com.caldanor.portal.service.adv.impl.AdvServiceImpl;
import org.junit.Test;

import javax.sql.DataSource;

import static org.junit.Assert.*;

public class AdvServiceTest {

    private final DataSource db = TestDb.create();
    private final AdvLocationService locations = new AdvLocationServiceImpl(db);
    private final AdvService advs = new AdvServiceImpl(db);

    @Test
    public void positionsAreAddedQueriedChangedAndDeleted() throws Exception {
        AdvLocation location = new AdvLocation();
        location.setName("Home banner");
        location.setCode("home");
        int id = locations.addAdvLocation(location);
        // Copies the id returned by addAdvLocation back onto the object so changeAdvLocation
        // targets the stored row.
        location.setAdv_location_id(id);
        location.setStatus(1);
        assertEquals(1, locations.changeAdvLocation(location));
        // Expects the name fragment "banner" and code "home" with status 1 to find the location,
        // and a status 0 filter to miss it.
        assertEquals(1, locations.queryAdvLocationByPage("banner", "home", 1, 1, 10).getTotalRecord());
        assertEquals(0, locations.queryAdvLocationByPage(null, null, 0, 1, 10).getTotalRecord());
        // The test never sets create_time, so a non-null value shows it is filled on insert.
        assertNotNull(locations.getAdvLocationById(id).getCreate_time());
        assertEquals(1, locations.deleteAdvLocationById(id));
        assertNull(locations.getAdvLocationById(id));
    }

    @Test
    public void advertsOfAPosition() throws Exception {
        int first = advs.addAdv(adv(1, "first"));
        advs.addAdv(adv(1, "second"));
        advs.addAdv(adv(2, "other"));
        // Expects two adverts in location 1; page 2 of size 1 holds "second", so these rows run in
        // insertion order.
        PaginationList<Adv> page = advs.queryAdvByPage(1, 2, 1);
        assertEquals(2, page.getTotalRecord());
        assertEquals("second", page.get(0).getTitle());
        Adv adv = advs.getAdv(first);
        adv.setTitle("changed");
        assertEquals(1, advs.updateAdv(adv));
        assertEquals("changed", advs.getAdv(first).getTitle());
        assertEquals(1, advs.deleteAdvById(first));
        // Location 2 holds one advert, so one row is removed.
        assertEquals(1, advs.deleteAdbByLocId(2));
        // "first" and location 2's advert are gone, and -1 is expected to apply no location
        // filter, leaving one advert in total.
        assertEquals(1, advs.queryAdvByPage(-1, 1, 10).getTotalRecord());
    }

    @Test
    public void invalidArgumentsAreRefused() {
        // Expects page 0, page size 0 and a null advert to be refused.
        assertThrows(InvalidParametersException.class, () -> advs.queryAdvByPage(1, 0, 10));
        assertThrows(InvalidParametersException.class, () -> locations.queryAdvLocationByPage(null, null, null, 1, 0));
        assertThrows(InvalidParametersException.class, () -> advs.addAdv(null));
    }

    private static Adv adv(int locationId, String title) {
        Adv adv = new Adv();
        adv.setAdv_location_id(locationId);
        adv.setTitle(title);
        return adv;
    }
}
