package com.ralvenor.lrmlibrary.entity;

/**
 * 接口返回结果（ecode、edata等）的基类，字段由子类声明。
 */
public abstract class AbstractEntity extends IdEntity {
}
