/*
 * Persists conversion operations in a Room-managed SQLite table keyed by operation id and user id,
 * and reads them back either as one row or as all rows for a user. The status and the two
 * creation-info objects are turned into strings by one shared mapper on the way in and parsed back
 * on the way out, so writes and reads both rely on that mapper being symmetric. Reads return Flows
 * that rerun their query whenever the table changes, and writes are coroutine calls that run
 * inside a database transaction.
 */
package app.conversion2;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.conversion.ConversionModelMapper;
import app.conversion.ConversionOperationModel;

import conversion2.ConversionCreationInfo;
import conversion2.ConversionOperationStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Raw Room adapter and Flow types are used without generics, so unchecked warnings are silenced
 * for the whole class.
 */
@SuppressWarnings("unchecked")
public final class ConversionOperationDaoImpl implements ConversionOperationDao {

    /**
     * Source of connections, transactions and table-change notifications for every query and write
     * below.
     */
    private final RoomDatabase database;
    /**
     * Converts status and creation-info values to and from the strings stored in the table; one
     * instance serves both write adapters and both readers.
     */
    private final ConversionModelMapper _converters = new ConversionModelMapper();

    /**
     * Compiled delete reused across calls: acquire hands back the cached statement when it is
     * free, and each acquire must be paired with a release.
     */
    private final SharedSQLiteStatement deleteAdapter;
    /**
     * Insert-or-update writer: Room's upsertion adapter runs the insert first and, on a unique-key
     * conflict, runs the update built below instead.
     */
    private final EntityUpsertionAdapter upsertAdapter;

    public ConversionOperationDaoImpl(RoomDatabase database) {
        this.database = database;

        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Positional parameters are 1 for the user id and 2 for the operation id, matching
                // the binding order in deleteByUserAndOperation.
                return "DELETE FROM conversion_operation WHERE user_id = ? AND operation_id = ?";
            }
        };

        this.upsertAdapter = new EntityUpsertionAdapter(new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // The column order here fixes the parameter positions 1 to 5 that bindEntity
                // fills.
                return "INSERT INTO `conversion_operation` (`operation_id`,`user_id`,`conversion_operation_status`,`from_conversion_creation_info`,`to_conversion_creation_info`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bindEntity(statement, (ConversionOperationModel) entity);
            }

            // Binds each field at its column position, writing SQL NULL when a value or its mapped
            // string is null, so a status the mapper turns into null is stored as NULL.
            protected void bindEntity(SupportSQLiteStatement stmt, ConversionOperationModel entity) {
                if (entity.getOperationId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getOperationId());
                }

                if (entity.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getUserId());
                }

                String statusStr = _converters.fromConversionOperationStatus(entity.getConversionOperationStatus());
                if (statusStr == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, statusStr);
                }

                String fromInfoStr = _converters.fromConversionCreationInfo(entity.getFromConversionCreationInfo());
                if (fromInfoStr == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, fromInfoStr);
                }

                String toInfoStr = _converters.fromConversionCreationInfo(entity.getToConversionCreationInfo());
                if (toInfoStr == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, toInfoStr);
                }
            }
        }, new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String createQuery() {
                // Parameters 1 to 5 are the new column values and 6 to 7 locate the row; both come
                // from the same entity, so the key columns are written back to their own values
                // and only the other three change.
                return "UPDATE `conversion_operation` SET `operation_id` = ?,`user_id` = ?,`conversion_operation_status` = ?,`from_conversion_creation_info` = ?,`to_conversion_creation_info` = ? WHERE `operation_id` = ? AND `user_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bindEntity(statement, (ConversionOperationModel) entity);
            }

            protected void bindEntity(SupportSQLiteStatement stmt, ConversionOperationModel entity) {
                if (entity.getOperationId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getOperationId());
                }

                if (entity.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getUserId());
                }

                String statusStr = _converters.fromConversionOperationStatus(entity.getConversionOperationStatus());
                if (statusStr == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, statusStr);
                }

                String fromInfoStr = _converters.fromConversionCreationInfo(entity.getFromConversionCreationInfo());
                if (fromInfoStr == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, fromInfoStr);
                }

                String toInfoStr = _converters.fromConversionCreationInfo(entity.getToConversionCreationInfo());
                if (toInfoStr == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, toInfoStr);
                }

                // The key is bound a second time, after the five SET values, for the WHERE clause.
                if (entity.getOperationId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getOperationId());
                }

                if (entity.getUserId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getUserId());
                }
            }
        });
    }

    @Override
    public Flow<ConversionOperationModel> findByUserAndOperation(final String userId, final String operationId) {
        // LIMIT 1 keeps at most one row; when nothing matches, the Flow emits null.
        final String sql = "SELECT * FROM conversion_operation WHERE user_id = ? AND operation_id = ? LIMIT 1";
        // Taken from Room's query pool with two parameters and bound once here; every emission of
        // the Flow reruns this same bound query.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);

        // A null id is bound as SQL NULL, and since NULL = NULL is never true in SQL, such a call
        // matches no row and emits null.
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }

        if (operationId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, operationId);
        }

        // Not run in a transaction; the Flow emits when collected and again each time a write,
        // such as saveOperation or the delete below, invalidates the conversion_operation table.
        return CoroutinesRoom.createFlow(database, false, new String[]{"conversion_operation"}, new Callable<ConversionOperationModel>() {
            @Override
            public ConversionOperationModel call() throws Exception {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Columns are found by name so SELECT * column order does not matter; a
                    // missing column throws instead of reading the wrong field.
                    int operationIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "operation_id");
                    int userIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int statusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "conversion_operation_status");
                    int fromInfoIdx = CursorUtil.getColumnIndexOrThrow(cursor, "from_conversion_creation_info");
                    int toInfoIdx = CursorUtil.getColumnIndexOrThrow(cursor, "to_conversion_creation_info");

                    if (cursor.moveToFirst()) {
                        String opId = cursor.isNull(operationIdIdx) ? null : cursor.getString(operationIdIdx);
                        String usId = cursor.isNull(userIdIdx) ? null : cursor.getString(userIdIdx);

                        String statusStr = cursor.isNull(statusIdx) ? null : cursor.getString(statusIdx);
                        // NULL text goes straight to the mapper, so how a NULL status decodes is
                        // decided by ConversionModelMapper.
                        ConversionOperationStatus status = _converters.toConversionOperationStatus(statusStr);

                        String fromStr = cursor.isNull(fromInfoIdx) ? null : cursor.getString(fromInfoIdx);
                        ConversionCreationInfo fromInfo = _converters.toConversionCreationInfo(fromStr);

                        String toStr = cursor.isNull(toInfoIdx) ? null : cursor.getString(toInfoIdx);
                        ConversionCreationInfo toInfo = _converters.toConversionCreationInfo(toStr);

                        return new ConversionOperationModel(opId, usId, status, fromInfo, toInfo);
                    } else {
                        return null;
                    }
                } finally {
                    // Closed in finally so the cursor is freed even when a lookup or a mapper call
                    // throws.
                    cursor.close();
                }
            }

            // The pooled query goes back to the pool only when this callable is garbage-collected,
            // because the Flow may rerun it at any time until then.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object deleteByUserAndOperation(final String userId, final String operationId, Continuation continuation) {
        // The true flag makes Room run the block on its transaction dispatcher.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Bound in the order of the DELETE text: user id first, operation id second.
                SupportSQLiteStatement stmt = deleteAdapter.acquire();
                if (userId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, userId);
                }
                if (operationId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, operationId);
                }
                try {
                    // The transaction commits only if setTransactionSuccessful ran; an exception
                    // from the delete makes endTransaction roll it back.
                    database.beginTransaction();
                    try {
                        // Deleting a key that does not exist changes zero rows and is not an
                        // error.
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Released in the outer finally so the shared statement becomes reusable
                    // whether or not the delete succeeded.
                    deleteAdapter.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<ConversionOperationModel>> getOperationsForUser(final String userId) {
        final String sql = "SELECT * FROM conversion_operation WHERE user_id = ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);

        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }

        return CoroutinesRoom.createFlow(database, false, new String[]{"conversion_operation"}, new Callable<List<ConversionOperationModel>>() {
            @Override
            public List<ConversionOperationModel> call() throws Exception {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int operationIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "operation_id");
                    int userIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int statusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "conversion_operation_status");
                    int fromInfoIdx = CursorUtil.getColumnIndexOrThrow(cursor, "from_conversion_creation_info");
                    int toInfoIdx = CursorUtil.getColumnIndexOrThrow(cursor, "to_conversion_creation_info");

                    // Sized from the row count up front; a user with no rows yields an empty list,
                    // never null.
                    List<ConversionOperationModel> result = new ArrayList<>(cursor.getCount());
                    // moveToNext starts before the first row, so each row is visited once, in
                    // whatever order SQLite returns them, since the query has no ORDER BY.
                    while (cursor.moveToNext()) {
                        String opId = cursor.isNull(operationIdIdx) ? null : cursor.getString(operationIdIdx);
                        String usId = cursor.isNull(userIdIdx) ? null : cursor.getString(userIdIdx);

                        String statusStr = cursor.isNull(statusIdx) ? null : cursor.getString(statusIdx);
                        ConversionOperationStatus status = _converters.toConversionOperationStatus(statusStr);

                        String fromStr = cursor.isNull(fromInfoIdx) ? null : cursor.getString(fromInfoIdx);
                        ConversionCreationInfo fromInfo = _converters.toConversionCreationInfo(fromStr);

                        String toStr = cursor.isNull(toInfoIdx) ? null : cursor.getString(toInfoIdx);
                        ConversionCreationInfo toInfo = _converters.toConversionCreationInfo(toStr);

                        result.add(new ConversionOperationModel(opId, usId, status, fromInfo, toInfo));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object saveOperation(final ConversionOperationModel model, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The explicit transaction wraps the insert and any fallback update, so a failure
                // leaves the table unchanged.
                database.beginTransaction();
                try {
                    upsertAdapter.upsert(model);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * No type converters need to be supplied from outside, because the mapper is created directly
     * in this class.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }
}
