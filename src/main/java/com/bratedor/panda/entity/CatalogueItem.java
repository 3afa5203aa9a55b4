/*
 * Shared parent for catalogue row types, so they can be handled as one type.
 */
package com.bratedor.panda.entity;

import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

/**
 * Entity with no fields; its only member is the empty public constructor.
 */
public class CatalogueItem extends ConcreteEntity {
    public CatalogueItem() {
    }
}
