/*
 * PureMVC proxy registered as ContentProxy that reads and writes ContentEntity rows through the
 * content DAO of the injected DatabaseHelper. Every method obtains the DAO from getDao, builds an
 * ORMLite query, count or delete on it, and logs failures it catches, returning an empty list,
 * zero or false in their place. Listing methods page with offset and limit and sort newest publish
 * date first, and each has a count method with the same filter so totals line up with the pages.
 * Duplicates are recognised by checksum, and the favorite flag decides which rows
 * deleteNonFavorites keeps.
 */
package com.velreria.beritaselebritis.mvc.model.proxy;

import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.mvc.model.entity.ContentEntity;
import com.velreria.beritaselebritis.mvc.model.helper.DatabaseHelper;
import com.velreria.beritaselebritis.util.Ln;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.puremvc.java.multicore.patterns.proxy.Proxy;

public class ContentProxy extends Proxy {
    @Inject
    DatabaseHelper databaseHelper;

    public ContentProxy() {
        super("ContentProxy");
        Injector.inject(this);
    }

    @Override
    public void onRegister() {
        super.onRegister();
    }

    @Override
    public void onRemove() {
        super.onRemove();
    }

    public boolean isContentExists(ContentEntity entity) {
        ContentEntity found = null;
        try {
            QueryBuilder<ContentEntity, Integer> queryBuilder = getDao().queryBuilder();
            // Only the checksum is compared, so an entity with a new id but an already stored
            // checksum counts as present; a failed query leaves found null and reports it as
            // absent.
            found = getDao().queryForFirst(queryBuilder.where().eq(ContentEntity.FIELD_CHECKSUM, entity.checksum).prepare());
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
        return found != null;
    }

    /**
     * Entities whose checksum already exists are skipped. The result is the sum of the lines
     * changed by each write. A failure stops the loop but keeps earlier writes.
     */
    public int saveContents(List<ContentEntity> contents) {
        int totalRowUpdated = 0;
        try {
            Iterator<ContentEntity> iterator = contents.iterator();
            while (iterator.hasNext()) {
                ContentEntity entity = iterator.next();
                if (!isContentExists(entity)) {
                    // createOrUpdate inserts when the id is not yet stored and updates by id
                    // otherwise. Example: three entities, one with a stored checksum, give two
                    // writes; at one changed row each, the method returns 2.
                    CreateOrUpdateStatus status = getDao().createOrUpdate(entity);
                    totalRowUpdated += status.getNumLinesChanged();
                }
            }
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
        return totalRowUpdated;
    }

    public int updateContent(ContentEntity entity) {
        try {
            // Updates by id and returns the number of rows changed, which is 0 when the id is not
            // stored or the update failed.
            return getDao().update(entity);
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
            return 0;
        }
    }

    public List<ContentEntity> getContentsByCategory(String uuidCategory, int offset, int limit) {
        List<ContentEntity> contents = new ArrayList<>();
        try {
            QueryBuilder<ContentEntity, Integer> queryBuilder = getDao().queryBuilder();
            // Example: offset 20 and limit 10 return the 21st to 30th rows of this category,
            // newest first.
            queryBuilder.offset(Long.valueOf(offset));
            queryBuilder.limit(Long.valueOf(limit));
            // false sorts descending, so the newest publish date comes first.
            queryBuilder.orderBy(ContentEntity.FIELD_PUBLISH_DATE, false);
            return queryBuilder.where().eq(ContentEntity.FIELD_UUID_CATEGORY, uuidCategory).query();
        } catch (SQLException e) {
            Ln.error(e, e.getMessage());
            return contents;
        }
    }

    public int countByCategory(String uuidCategory) {
        int count = 0;
        try {
            QueryBuilder<ContentEntity, Integer> queryBuilder = getDao().queryBuilder();
            // setCountOf turns the query into a row count; the long result is cast to int.
            count = (int) getDao().countOf(queryBuilder.setCountOf(true).where().eq(ContentEntity.FIELD_UUID_CATEGORY, uuidCategory).prepare());
        } catch (SQLException e) {
            Ln.error(e, e.getMessage());
        }
        return count;
    }

    public List<ContentEntity> searchContents(String query, int offset, int limit) {
        List<ContentEntity> contents = new ArrayList<ContentEntity>();
        try {
            // A blank or all-space query lists every row with the same paging and order instead of
            // filtering by title.
            if (query.trim().length() > 0) {
                QueryBuilder<ContentEntity, Integer> queryBuilder = getDao().queryBuilder();
                queryBuilder.offset(Long.valueOf(offset));
                queryBuilder.limit(Long.valueOf(limit));
                queryBuilder.orderBy(ContentEntity.FIELD_PUBLISH_DATE, false);
                // The text is wrapped in % wildcards, so it matches anywhere in the title; any %
                // or _ inside the text also acts as a wildcard.
                contents = queryBuilder.where().like(ContentEntity.FIELD_TITLE, '%' + query + '%').query();
            } else {
                QueryBuilder<ContentEntity, Integer> queryBuilder = getDao().queryBuilder();
                queryBuilder.offset(Long.valueOf(offset));
                queryBuilder.limit(Long.valueOf(limit));
                queryBuilder.orderBy(ContentEntity.FIELD_PUBLISH_DATE, false);
                contents = queryBuilder.query();
            }
        } catch (SQLException e) {
            Ln.error(e, e.getMessage());
        }
        return contents;
    }

    public long countBySearch(String query) {
        long count = 0;
        try {
            // Uses the same blank test and title filter as searchContents, so the count matches
            // the rows that search pages through.
            if (query.trim().length() > 0) {
                QueryBuilder<ContentEntity, Integer> queryBuilder = getDao().queryBuilder();
                count = getDao().countOf(queryBuilder.setCountOf(true).where().like(ContentEntity.FIELD_TITLE, '%' + query + '%').prepare());
            } else {
                QueryBuilder<ContentEntity, Integer> queryBuilder = getDao().queryBuilder();
                count = getDao().countOf(queryBuilder.setCountOf(true).prepare());
            }
        } catch (SQLException e) {
            Ln.error(e, e.getMessage());
        }
        return count;
    }

    public List<ContentEntity> getFavoriteContents(int offset, int limit) {
        List<ContentEntity> contents = new ArrayList<>();
        try {
            QueryBuilder<ContentEntity, Integer> queryBuilder = getDao().queryBuilder();
            queryBuilder.offset(Long.valueOf(offset));
            queryBuilder.limit(Long.valueOf(limit));
            queryBuilder.orderBy(ContentEntity.FIELD_PUBLISH_DATE, false);
            // Only rows whose favorite flag is true are returned; paging and order mirror
            // getContentsByCategory.
            return queryBuilder.where().eq(ContentEntity.FIELD_FAVORITE, true).query();
        } catch (SQLException e) {
            Ln.error(e, e.getMessage());
            return contents;
        }
    }

    public int countFavorites() {
        int count = 0;
        try {
            QueryBuilder<ContentEntity, Integer> queryBuilder = getDao().queryBuilder();
            count = (int) getDao().countOf(queryBuilder.setCountOf(true).where().eq(ContentEntity.FIELD_FAVORITE, true).prepare());
        } catch (SQLException e) {
            Ln.error(e, e.getMessage());
        }
        return count;
    }

    public int deleteNonFavorites() {
        try {
            DeleteBuilder<ContentEntity, Integer> deleteBuilder = getDao().deleteBuilder();
            // Rows flagged false are removed; in SQL a NULL flag does not equal false, so such
            // rows would stay. The method returns the number deleted, or 0 on failure.
            deleteBuilder.where().eq(ContentEntity.FIELD_FAVORITE, false);
            return deleteBuilder.delete();
        } catch (SQLException e) {
            Ln.error(e, e.getMessage());
            return 0;
        }
    }

    protected RuntimeExceptionDao<ContentEntity, Integer> getDao() {
        RuntimeExceptionDao<ContentEntity, Integer> contentDao = null;
        try {
            // DatabaseHelper caches the DAO, so repeated calls here reuse one instance until the
            // helper is closed; null is returned if the call throws.
            contentDao = this.databaseHelper.getContentDao();
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
        return contentDao;
    }
}
