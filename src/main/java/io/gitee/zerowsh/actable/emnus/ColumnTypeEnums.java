/*
 * Maps Java field types to SQL column type names. Each constant carries a flag saying whether a
 * length and scale may follow the type, plus the Java classes it stands for. `of` returns the
 * first constant that lists a given class, and falls back to VARCHAR when none does.
 */
package io.gitee.zerowsh.actable.emnus;

import java.math.BigDecimal;
import java.time.*;
import java.util.*;

/**
 * 字段类型，常量名即sql类型名
 */
public enum ColumnTypeEnums {

    /** 按Java类型取 */
    DEFAULT(false),

    /** 字符串 */
    VARCHAR(true, String.class),

    /** 整数 */
    INT(false, Integer.class, int.class),

    /** 长整数 */
    BIGINT(false, Long.class, long.class),

    /** 布尔 */
    BIT(false, Boolean.class, boolean.class),

    /** 浮点数 */
    DOUBLE(false, Double.class, double.class),

    /** 定点数 */
    DECIMAL(true, BigDecimal.class),

    /** 日期 */
    DATE(false, LocalDate.class),

    /** 日期时间 */
    DATETIME(false, Date.class, LocalDateTime.class),

    /** 长文本 */
    TEXT(false);

    /**
     * When true, the service appends the annotation's length and scale in brackets after the type
     * name.
     */
    private final boolean flag;

    private final Class<?>[] javaTypes;

    ColumnTypeEnums(boolean flag, Class<?>... javaTypes) {
        this.flag = flag;
        this.javaTypes = javaTypes;
    }

    public boolean isFlag() {
        return flag;
    }

    /** 按Java类型取 */
    public static ColumnTypeEnums of(Class<?> javaType) {
        // Example: int.class gives INT and LocalDateTime gives DATETIME, but Float is listed by no
        // constant and so gives VARCHAR. DEFAULT and TEXT list no classes, so this never returns
        // them.
        return Arrays.stream(values()).filter(type -> Arrays.asList(type.javaTypes).contains(javaType)).findFirst().orElse(VARCHAR);
    }
}
