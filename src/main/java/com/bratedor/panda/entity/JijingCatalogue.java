/*
 * Catalogue with two lists, part1 of JijingPart1Item and part2 of JijingPart2Item, under a table
 * name.
 */
package com.bratedor.panda.entity;

import com.lidroid.xutils.db.annotation.Table;
import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

import java.util.List;

@Table(name = "jijingCatalogueTable")
public class JijingCatalogue extends ConcreteEntity {

    /**
     * Neither list has a column annotation or a default, so both read null until their setters are
     * called.
     */
    private List<JijingPart1Item> part1;

    public List<JijingPart1Item> getPart1() {
        return part1;
    }

    public void setPart1(List<JijingPart1Item> part1) {
        this.part1 = part1;
    }

    private List<JijingPart2Item> part2;

    public List<JijingPart2Item> getPart2() {
        return part2;
    }

    public void setPart2(List<JijingPart2Item> part2) {
        this.part2 = part2;
    }
}
