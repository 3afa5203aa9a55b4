// A small replacement for xUtils 2 (com.lidroid.xutils), which is not to be had: only what this project calls.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

/**
 * A query on one entity class: conditions joined by AND, their values bound as parameters, and an
 * optional order.
 */
public class Selector {
    private final Class<?> entityType;
    private final StringBuilder where = new StringBuilder();
    private final List<String> whereArgs = new ArrayList<String>();
    private String orderBy;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(String columnName, String op, Object value) {
        return and(columnName, op, value);
    }

    public Selector and(String columnName, String op, Object value) {
        if (where.length() > 0) {
            where.append(" AND ");
        }
        where.append('"').append(columnName).append("\" ").append(op).append(" ?");
        whereArgs.add(String.valueOf(value));
        return this;
    }

    public Selector orderBy(String columnName, boolean desc) {
        orderBy = '"' + columnName + (desc ? "\" DESC" : "\" ASC");
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    public String getWhere() {
        return where.length() == 0 ? null : where.toString();
    }

    public String[] getWhereArgs() {
        return whereArgs.toArray(new String[0]);
    }

    public String getOrderBy() {
        return orderBy;
    }
}
