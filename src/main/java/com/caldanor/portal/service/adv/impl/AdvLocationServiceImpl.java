/*
 * Reads and writes adv_location rows through the JdbcService helpers: a filtered page query,
 * lookup and delete by id, an insert that returns the new id, and an update of name, code and
 * status. Each public method checks required arguments first and then wraps its database work in
 * db.
 */
package com.caldanor.portal.service.adv.impl;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.adv.AdvLocation;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.adv.AdvLocationService;

import javax.sql.DataSource;

public class AdvLocationServiceImpl extends JdbcService implements AdvLocationService {

    public AdvLocationServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    @Override
    public PaginationList<AdvLocation> queryAdvLocationByPage(String name, String code, Integer status, int pageIndex,
                                                              int pageSize) throws DataBaseException, InvalidParametersException {
        // where 1=1 lets every optional filter start with and. name matches anywhere in the text
        // and code matches exactly, while a null or -1 status means any. Ordering by id keeps
        // pages stable between calls.
        return page(AdvLocation.class, new Query("select * from adv_location where 1=1").like("name like ?", name)
                .and("code = ?", code).and("status = ?", status).append(" order by adv_location_id"), pageIndex, pageSize);
    }

    @Override
    public AdvLocation getAdvLocationById(int advLocationId) throws DataBaseException {
        // Returns null when no row has this id.
        return db(() -> one(AdvLocation.class, "select * from adv_location where adv_location_id = ?", advLocationId));
    }

    @Override
    public int deleteAdvLocationById(int advLocationId) throws DataBaseException {
        return db(() -> jdbc.update("delete from adv_location where adv_location_id = ?", advLocationId));
    }

    @Override
    public int addAdvLocation(AdvLocation advLocation) throws DataBaseException, InvalidParametersException {
        require(advLocation != null);
        // Returns the generated id; insert sets a null create_time on the passed object to now.
        return db(() -> insert("adv_location", "adv_location_id", advLocation));
    }

    @Override
    public int changeAdvLocation(AdvLocation advLocation) throws DataBaseException, InvalidParametersException {
        require(advLocation != null);
        // Writes only name, code and status, so create_time keeps its stored value; returns 0 when
        // no row has the id.
        return db(() -> update("adv_location", "adv_location_id = :adv_location_id", advLocation, "name", "code", "status"));
    }
}
