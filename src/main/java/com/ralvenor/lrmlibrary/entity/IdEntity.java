package com.ralvenor.lrmlibrary.entity;

/**
 * 实体的根类型：请求结果按结果类解析后以此类型回传。
 * 本类没有字段，不给子类添加数据库列或JSON字段。
 */
public class IdEntity {
}
