package io.gitee.zerowsh.actable.emnus;

/**
 * 模式
 */
public enum ModelEnums {

    /** 不处理 */
    NONE,

    /** 删表后重建 */
    CREATE,

    /** 建表并补字段 */
    UPDATE
}
