package com.ralvenor.lrmlibrary.entity;

/**
 * 数据项（可存入数据库的行）的基类，字段由子类声明。
 */
public class ConcreteEntity extends IdEntity {
}
