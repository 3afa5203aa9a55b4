// A small replacement for xUtils 2 (com.lidroid.xutils), which is not to be had: only what this project calls.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Finder;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores entities in SQLite. The table is the class's @Table name; its columns are the fields of
 * the class and its superclasses that hold a String, number or boolean (not static, transient or
 * @Finder), each under its @Column name or else its field name. The field named id is the key.
 * A table is created when a row is first saved; reading a table that does not exist gives null.
 */
public class DbUtils {
    private static final Map<Class<?>, String> SQL_TYPES = new HashMap<Class<?>, String>();

    static {
        SQL_TYPES.put(String.class, "TEXT");
        for (Class<?> c : new Class<?>[]{int.class, Integer.class, long.class, Long.class, boolean.class, Boolean.class}) {
            SQL_TYPES.put(c, "INTEGER");
        }
        SQL_TYPES.put(double.class, "REAL");
        SQL_TYPES.put(Double.class, "REAL");
    }

    private final SQLiteDatabase database;

    private DbUtils(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Opens a new connection and a new instance on every call and only writes the version number;
     * xUtils 2 keeps one instance per database name and acts on a version change.
     */
    public static DbUtils create(DaoConfig config) {
        SQLiteDatabase db = config.context.openOrCreateDatabase(config.dbName, Context.MODE_PRIVATE, null);
        db.setVersion(config.dbVersion);
        return new DbUtils(db);
    }

    public static class DaoConfig {
        final Context context;
        String dbName = "xUtils.db";
        int dbVersion = 1;

        public DaoConfig(Context context) {
            this.context = context;
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }
    }

    public void save(Object entity) throws DbException {
        insert(entity, SQLiteDatabase.CONFLICT_ABORT);
    }

    /**
     * Inserts the entity, or replaces the row that has its id.
     */
    public void saveOrUpdate(Object entity) throws DbException {
        insert(entity, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Inserts every entity, all or none.
     */
    public void saveAll(List<?> entities) throws DbException {
        database.beginTransaction();
        try {
            for (Object entity : entities) {
                save(entity);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return findAll(Selector.from(entityType));
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        Class<?> type = selector.getEntityType();
        try {
            if (!tableExists(type)) {
                return null;
            }
            Map<String, Field> columns = columns(type);
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            List<T> result = new ArrayList<T>();
            Cursor cursor = database.query('"' + tableName(type) + '"', null, selector.getWhere(),
                    selector.getWhereArgs(), null, null, selector.getOrderBy());
            try {
                while (cursor.moveToNext()) {
                    Object entity = constructor.newInstance();
                    for (Map.Entry<String, Field> column : columns.entrySet()) {
                        int index = cursor.getColumnIndex(column.getKey());
                        if (index >= 0 && !cursor.isNull(index)) {
                            column.getValue().set(entity, read(cursor, index, column.getValue().getType()));
                        }
                    }
                    result.add((T) entity);
                }
            } finally {
                cursor.close();
            }
            return result;
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    /**
     * Deletes the rows that meet the conditions.
     */
    public void delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
        try {
            if (tableExists(entityType)) {
                database.delete('"' + tableName(entityType) + '"', whereBuilder.toString(), whereBuilder.getWhereArgs());
            }
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    private void insert(Object entity, int conflict) throws DbException {
        Class<?> type = entity.getClass();
        try {
            Map<String, Field> columns = columns(type);
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(tableName(type)).append("\" (");
            ContentValues values = new ContentValues();
            for (Map.Entry<String, Field> column : columns.entrySet()) {
                Field field = column.getValue();
                sql.append(values.size() == 0 ? "\"" : ", \"").append(column.getKey()).append("\" ")
                        .append(SQL_TYPES.get(field.getType())).append(field.getName().equals("id") ? " PRIMARY KEY" : "");
                Object value = field.get(entity);
                if (value instanceof Boolean) {
                    values.put(column.getKey(), (Boolean) value);
                } else if (value instanceof Double) {
                    values.put(column.getKey(), (Double) value);
                } else if (value instanceof Number) {
                    values.put(column.getKey(), ((Number) value).longValue());
                } else {
                    values.put(column.getKey(), (String) value);
                }
            }
            database.execSQL(sql.append(')').toString());
            database.insertWithOnConflict('"' + tableName(type) + '"', null, values, conflict);
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    private boolean tableExists(Class<?> type) {
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName(type)});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    private static String tableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        return table == null ? type.getName().replace('.', '_') : table.name();
    }

    private static Map<String, Field> columns(Class<?> type) {
        Map<String, Field> columns = new LinkedHashMap<String, Field>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.isAnnotationPresent(Finder.class) || !SQL_TYPES.containsKey(field.getType())) {
                    continue;
                }
                Column column = field.getAnnotation(Column.class);
                String name = column == null ? field.getName() : column.column();
                if (!columns.containsKey(name)) {
                    field.setAccessible(true);
                    columns.put(name, field);
                }
            }
        }
        return columns;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        return cursor.getInt(index) != 0;
    }
}
