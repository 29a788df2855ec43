/*
 * ORMLite open helper over the database file at dataDir/databases/content.db, schema version 1,
 * that hands out cached DAOs for SidebarEntity and ContentEntity. onCreate and onUpgrade do
 * nothing, so tables are neither created nor migrated here and must already be in that file. Each
 * DAO is fetched on first request and kept until close clears both caches, so a getter called
 * after close fetches a fresh one.
 */
package com.velreria.beritaselebritis.mvc.model.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.mvc.model.entity.ContentEntity;
import com.velreria.beritaselebritis.mvc.model.entity.SidebarEntity;
import com.velreria.beritaselebritis.util.Ln;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;

import javax.inject.Inject;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    @Inject
    protected CommonHelper commonHelper;
    protected RuntimeExceptionDao<SidebarEntity, Integer> sidebarDao = null;
    protected RuntimeExceptionDao<ContentEntity, Integer> contentDao = null;

    public DatabaseHelper(Context context) {
        // The database name is a full path under the app's data directory, the same one that
        // CommonHelper.databaseExists checks.
        super(context, String.format("%s/%s", context.getApplicationInfo().dataDir, "databases/content.db"), null, 1);
        Injector.inject(this);
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    public RuntimeExceptionDao<SidebarEntity, Integer> getSidebarDao() {
        try {
            // If the lookup throws, the error is logged and the field stays as it was, so a first
            // call that fails returns null.
            if (this.sidebarDao == null) {
                this.sidebarDao = getRuntimeExceptionDao(SidebarEntity.class);
            }
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
        return this.sidebarDao;
    }

    public RuntimeExceptionDao<ContentEntity, Integer> getContentDao() {
        try {
            if (this.contentDao == null) {
                this.contentDao = getRuntimeExceptionDao(ContentEntity.class);
            }
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
        return this.contentDao;
    }

    @Override
    public void close() {
        try {
            super.close();
            // The caches are reset only after super.close succeeds; if it throws, the cached DAOs
            // are kept.
            this.sidebarDao = null;
            this.contentDao = null;
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
    }
}
