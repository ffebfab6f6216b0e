/*
 * Gives each caller a fresh in-memory H2 database in MySQL mode with schema.sql already applied.
 */
package com.caldanor.portal;

import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

import javax.sql.DataSource;

public final class TestDb {

    /**
     * Numbers the databases, so each create() call uses the next name (portal1, portal2 and so on)
     * and no two callers share tables.
     */
    private static int count;

    /** A new in-memory H2 database in MySQL mode, loaded from schema.sql. */
    public static DataSource create() {
        DataSource dataSource = new DriverManagerDataSource(
                "jdbc:h2:mem:portal" + ++count + ";MODE=MySQL;DATABASE_TO_LOWER=TRUE;DB_CLOSE_DELAY=-1");
        new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(dataSource);
        return dataSource;
    }
}
