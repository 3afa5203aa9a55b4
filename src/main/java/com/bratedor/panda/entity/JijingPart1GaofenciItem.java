/*
 * Adds only the table name jijingPart1GaofenciTable to the fields it inherits from ContentItem.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "jijingPart1GaofenciTable")
public class JijingPart1GaofenciItem extends ContentItem {
}
