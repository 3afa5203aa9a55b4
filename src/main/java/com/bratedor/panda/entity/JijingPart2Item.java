package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Table;

/**
 * 机经目录中 Part 2&3 的分类：与 JijingPart1Item 字段相同，存在单独的 _part2 表中。
 */
@Table(name = "jijingCatalogueTable_part2")
public class JijingPart2Item extends JijingPart1Item {
}
