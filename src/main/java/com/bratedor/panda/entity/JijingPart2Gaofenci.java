/*
 * Maps ContentItem's fields to the table jijingPart2GaofenciTable and adds no fields of its own.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "jijingPart2GaofenciTable")
public class JijingPart2Gaofenci extends ContentItem {
}
