/*
 * Gives every service one JdbcTemplate and one NamedParameterJdbcTemplate over the DataSource
 * passed to the constructor, plus helpers built on them. A service builds a Query, adding filters
 * that drop out when their value is absent, then hands it to count, list, rows, column or page.
 * page runs count first and then the same SQL with limit and offset. Writes go through insert or
 * insertMap, which fill create_time and return the generated key, and through update, which binds
 * bean properties by name. Public service methods wrap their work in db, so Spring's unchecked
 * errors reach callers as the checked DataBaseException.
 */
package com.caldanor.portal.service;

import com.caldanor.data.common.exception.DataBaseException;
import com.caldanor.data.common.exception.InvalidParametersException;
import com.caldanor.data.common.web.PaginationList;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

import javax.sql.DataSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * What every service implementation repeats: paged and bean queries, inserts that return the new
 * id, bean updates, and turning DataAccessException into DataBaseException.
 */
public abstract class JdbcService {

	protected final JdbcTemplate jdbc;
	/**
	 * Wraps the same JdbcTemplate, so positional and named statements share one DataSource; only
	 * update uses it, for its :column placeholders.
	 */
	protected final NamedParameterJdbcTemplate named;

	protected JdbcService(DataSource dataSource) {
		jdbc = new JdbcTemplate(dataSource);
		named = new NamedParameterJdbcTemplate(jdbc);
	}

	/**
	 * Runs the work and rethrows only Spring's DataAccessException, as a DataBaseException with
	 * the original as cause; other runtime exceptions pass through unchanged. A Supplier cannot
	 * throw checked exceptions, so checks made with require must come before this call.
	 */
	protected static <T> T db(Supplier<T> work) throws DataBaseException {
		try {
			return work.get();
		} catch (DataAccessException e) {
			throw new DataBaseException(e);
		}
	}

	protected static void require(boolean valid) throws InvalidParametersException {
		if (!valid) {
			throw new InvalidParametersException("invalid parameters");
		}
	}

	/**
	 * Maps each row onto a new bean of the given type, matching column names to property names. As
	 * BeanPropertyRowMapper does, it ignores columns without a matching property.
	 */
	protected <T> List<T> list(Class<T> type, String sql, Object... args) {
		return jdbc.query(sql, BeanPropertyRowMapper.newInstance(type), args);
	}

	protected <T> List<T> list(Class<T> type, Query query) {
		return list(type, query.sql, query.args.toArray());
	}

	protected <T> List<T> column(Class<T> type, Query query) {
		return jdbc.queryForList(query.sql, type, query.args.toArray());
	}

	protected List<Map<String, Object>> rows(Query query) {
		return jdbc.queryForList(query.sql, query.args.toArray());
	}

	protected int execute(Query query) {
		return jdbc.update(query.sql, query.args.toArray());
	}

	/**
	 * Counts the rows the query would return by using it as a derived table, so filters and joins
	 * inside it still apply. For example, select * from adv where 1=1 and status = ? becomes
	 * select count(*) from (that) t, with the same one argument.
	 */
	protected int count(Query query) {
		return jdbc.queryForObject("select count(*) from (" + query.sql + ") t", Integer.class, query.args.toArray());
	}

	/**
	 * Returns null when nothing matches and the first row when several do, instead of failing as
	 * queryForObject would.
	 */
	protected <T> T one(Class<T> type, String sql, Object... args) {
		List<T> rows = list(type, sql, args);
		return rows.isEmpty() ? null : rows.get(0);
	}

	protected <T> PaginationList<T> page(Class<T> type, Query query, int pageIndex, int pageSize)
			throws DataBaseException, InvalidParametersException {
		// Rejects a page number or size below 1 before touching the database, so queryPage never
		// gets a negative offset by this path.
		require(pageIndex > 0 && pageSize > 0);
		return db(() -> queryPage(type, query, pageIndex, pageSize));
	}

	protected <T> PaginationList<T> queryPage(Class<T> type, Query query, int pageIndex, int pageSize) {
		PaginationList<T> page = new PaginationList<>();
		page.setPageIndex(pageIndex);
		page.setPageSize(pageSize);
		// Counts before running the page query, using only the query's own arguments and not the
		// two paging values added next.
		page.setTotalRecord(count(query));
		// Copies the arguments so the Query itself is left unchanged. For page 3 of size 10 the
		// list gains 10 and then 20, giving limit 10 offset 20, which is rows 21 to 30.
		List<Object> args = new ArrayList<>(query.args);
		args.add(pageSize);
		args.add((pageIndex - 1) * pageSize);
		page.addAll(list(type, query.sql + " limit ? offset ?", args.toArray()));
		return page;
	}

	protected int insert(String table, String key, Object row) {
		BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(row);
		// Fills create_time with the current time only when the bean has a writable create_time
		// property that is still null. It does this on the caller's bean, which keeps the value
		// afterwards.
		if (bean.isWritableProperty("create_time") && bean.getPropertyValue("create_time") == null) {
			bean.setPropertyValue("create_time", new Date());
		}
		// SimpleJdbcInsert reads the table's columns from database metadata, takes the matching
		// bean properties and leaves out the generated key column. It returns the key the database
		// assigned, as an int.
		return new SimpleJdbcInsert(jdbc).withTableName(table).usingGeneratedKeyColumns(key)
				.executeAndReturnKey(new BeanPropertySqlParameterSource(row)).intValue();
	}

	protected int insertMap(String table, String key, Map<String, Object> row, String... columns) {
		// Works on a copy, so the caller's map is not changed. putIfAbsent also replaces a
		// create_time key that is mapped to null.
		Map<String, Object> given = new HashMap<>(row);
		given.putIfAbsent("create_time", new Date());
		Map<String, Object> values = new HashMap<>();
		// Inserts only names that are both listed in columns and present in the map, so unknown
		// keys are dropped. For a map with content and foo, and a list naming content and
		// create_time, the insert gets content and the filled create_time.
		for (String column : columns) {
			if (given.containsKey(column)) {
				values.put(column, given.get(column));
			}
		}
		return new SimpleJdbcInsert(jdbc).withTableName(table).usingGeneratedKeyColumns(key)
				.usingColumns(values.keySet().toArray(new String[0])).executeAndReturnKey(values).intValue();
	}

	protected int deleteIds(String table, String key, String ids) {
		int deleted = 0;
		// Takes a comma-separated list, trims each id and deletes it with its own statement,
		// summing the affected rows; "3, 5" runs two deletes. An empty string still runs one
		// delete with an empty id.
		for (String id : ids.split(",")) {
			deleted += jdbc.update("delete from " + table + " where " + key + " = ?", id.trim());
		}
		return deleted;
	}

	protected int update(String table, String where, Object row, String... columns) {
		StringBuilder sql = new StringBuilder("update " + table + " set ");
		// Builds one col = :col pair per listed column: with name and code it yields update
		// adv_location set name = :name, code = :code, and setLength then drops the last ", ". At
		// least one column is needed, and the where text may use :property names from the same
		// bean.
		for (String column : columns) {
			sql.append(column).append(" = :").append(column).append(", ");
		}
		sql.setLength(sql.length() - 2);
		return named.update(sql + " where " + where, new BeanPropertySqlParameterSource(row));
	}

	/**
	 * A select with filters that are added only when their value is given: null, blank text and
	 * -1 mean no filter.
	 */
	protected static class Query {
		/**
		 * Grows as filters are added; args holds one value per ? placeholder, in the same order.
		 */
		private String sql;
		private final List<Object> args = new ArrayList<>();

		public Query(String sql, Object... args) {
			this.sql = sql;
			this.args.addAll(Arrays.asList(args));
		}

		public Query and(String clause, Object value) {
			// Equality with -1 matches an Integer -1 only, so a String "-1" is kept as a filter,
			// and 0 is always a real filter.
			if (value == null || value.toString().isBlank() || value.equals(-1)) {
				return this;
			}
			sql += " and " + clause;
			// Adds the value once for each ? in the clause, so (title like ? or content like ?)
			// takes it twice.
			for (int i = clause.indexOf('?'); i >= 0; i = clause.indexOf('?', i + 1)) {
				args.add(value);
			}
			return this;
		}

		public Query like(String clause, Object value) {
			// Checks for blank text before wrapping, because "%%" would no longer count as blank;
			// bus becomes %bus%.
			return and(clause, value == null || value.toString().isBlank() ? null : "%" + value + "%");
		}

		/**
		 * A column missing from the map gives null and so adds no filter.
		 */
		public Query equal(Map<String, ?> map, String... columns) {
			for (String column : columns) {
				and(column + " = ?", map.get(column));
			}
			return this;
		}

		/** Bounds a time column by the map's startDate and endDate, both days included. */
		public Query days(String column, Map<String, ?> map) {
			// Casting to date drops the time of day, so rows late on the end day still match.
			// Either bound may be missing on its own.
			return and("cast(" + column + " as date) >= ?", map.get("startDate"))
					.and("cast(" + column + " as date) <= ?", map.get("endDate"));
		}

		/**
		 * Unlike and, this always adds its text and values, which suits an order by or a fixed
		 * condition.
		 */
		public Query append(String text, Object... values) {
			sql += text;
			args.addAll(Arrays.asList(values));
			return this;
		}
	}
}
