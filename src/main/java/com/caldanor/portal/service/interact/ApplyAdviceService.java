/*
 * Declares listing and counting of apply-advice records filtered by a key-value map, plus reading
 * and updating one record's status by its int id.
 */
package com.caldanor.portal.service.interact;

import java.util.List;
import java.util.Map;

public interface ApplyAdviceService {

    /**
     * 获取调研详情
     * @param map
     * @return
     */
    public List<Map<String,Object>> getApplyAdvice(Map<String, Object> map);

    /**
     * 调研数量
     * @param map
     * @return
     */
    public int countApplyAdvice(Map<String, Object> map);

    public int updateApplyAdviceStatusById(int id, int status);

    public int getApplyAdviceStatusById(int id);
}
