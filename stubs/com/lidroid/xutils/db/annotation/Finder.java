// A small replacement for xUtils 2 (com.lidroid.xutils), which is not to be had: only what this project calls.
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a list of rows of another table linked by targetColumn = this row's valueColumn; such a
 * field is not a column of its own.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Finder {
    String valueColumn();

    String targetColumn();
}
