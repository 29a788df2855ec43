/*
 * Reads the sidebar rows through the sidebar DAO of DatabaseHelper, using an ORMLite query. The
 * helper is injected in the constructor, so Injector.init must come first.
 */
package com.velreria.beritaselebritis.mvc.model.proxy;

import com.j256.ormlite.stmt.QueryBuilder;
import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.mvc.model.entity.SidebarEntity;
import com.velreria.beritaselebritis.mvc.model.helper.DatabaseHelper;
import com.velreria.beritaselebritis.util.Ln;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.puremvc.java.multicore.patterns.proxy.Proxy;

/**
 * PureMVC proxy for the sidebar rows: headers and items.
 */
public class SidebarProxy extends Proxy {
    @Inject
    DatabaseHelper databaseHelper;

    public SidebarProxy() {
        super("SidebarProxy");
        Injector.inject(this);
    }

    /**
     * Active rows in their order; an empty list when the query fails.
     */
    public List<SidebarEntity> getSidebars() {
        try {
            QueryBuilder<SidebarEntity, Integer> queryBuilder = databaseHelper.getSidebarDao().queryBuilder();
            // Sorts ascending on FIELD_ORDER, so lower order values come first.
            queryBuilder.orderBy(SidebarEntity.FIELD_ORDER, true);
            // Returns only the rows whose FIELD_IS_ACTIVE column is true.
            return queryBuilder.where().eq(SidebarEntity.FIELD_IS_ACTIVE, true).query();
        } catch (SQLException e) {
            Ln.error(e, e.getMessage());
            // Returning a new empty list lets callers go on with no rows instead of handling the
            // exception.
            return new ArrayList<SidebarEntity>();
        }
    }
}
