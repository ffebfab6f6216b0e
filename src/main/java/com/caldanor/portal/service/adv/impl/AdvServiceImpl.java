/*
 * Handles adv rows with the same pattern as the location service: paged listing by location,
 * lookup, insert, an update of the editable columns, and deletion by row id or by location id.
 */
package com.caldanor.portal.service.adv.impl;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.web.PaginationList;
import com.caldanor.portal.model.adv.Adv;
import com.caldanor.portal.service.JdbcService;
import com.caldanor.portal.service.adv.AdvService;

import javax.sql.DataSource;

public class AdvServiceImpl extends JdbcService implements AdvService {

    public AdvServiceImpl(DataSource dataSource) {
        super(dataSource);
    }

    @Override
    public PaginationList<Adv> queryAdvByPage(int advLocationId, int pageIndex, int pageSize) throws DataBaseException, InvalidParametersException {
        // An advLocationId of -1 lists the ads of every location; 0 and any other value filter.
        return page(Adv.class, new Query("select * from adv where 1=1").and("adv_location_id = ?", advLocationId)
                .append(" order by adv_id"), pageIndex, pageSize);
    }

    @Override
    public Adv getAdv(int adv_id) throws DataBaseException {
        return db(() -> one(Adv.class, "select * from adv where adv_id = ?", adv_id));
    }

    @Override
    public int addAdv(Adv adv) throws DataBaseException, InvalidParametersException {
        require(adv != null);
        return db(() -> insert("adv", "adv_id", adv));
    }

    @Override
    public int updateAdv(Adv adv) throws DataBaseException, InvalidParametersException {
        require(adv != null);
        // Leaves create_time out of the set list, so it never changes after insert.
        return db(() -> update("adv", "adv_id = :adv_id", adv, "adv_location_id", "title", "image_url", "link_url", "weight", "status"));
    }

    @Override
    public int deleteAdvById(int advId) throws DataBaseException {
        return db(() -> jdbc.update("delete from adv where adv_id = ?", advId));
    }

    @Override
    public int deleteAdbByLocId(int locId) {
        // Not wrapped in db, so a failure reaches the caller as Spring's DataAccessException;
        // returns how many ads were removed.
        return jdbc.update("delete from adv where adv_location_id = ?", locId);
    }
}
