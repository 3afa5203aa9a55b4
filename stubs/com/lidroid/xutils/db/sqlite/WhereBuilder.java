// A small replacement for xUtils 2 (com.lidroid.xutils), which is not to be had: only what this project calls.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows a delete reaches: conditions joined by AND, their values bound as parameters; none
 * reaches every row.
 */
public class WhereBuilder {
    private final StringBuilder where = new StringBuilder();
    private final List<String> whereArgs = new ArrayList<String>();

    public static WhereBuilder b() {
        return new WhereBuilder();
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        if (where.length() > 0) {
            where.append(" AND ");
        }
        where.append('"').append(columnName).append("\" ").append(op).append(" ?");
        whereArgs.add(String.valueOf(value));
        return this;
    }

    @Override
    public String toString() {
        return where.length() == 0 ? null : where.toString();
    }

    public String[] getWhereArgs() {
        return whereArgs.toArray(new String[0]);
    }
}
