package io.gitee.zerowsh.actable.emnus;

/**
 * 表操作模式
 */
public enum TurnEnums {

    /** 取全局配置或原名 */
    DEFAULT,

    /** 驼峰转小写下划线 */
    UNDERLINE
}
