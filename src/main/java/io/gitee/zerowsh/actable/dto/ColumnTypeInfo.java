/*
 * Holds column type details: a type string, a length, a decimal length and a boolean flag. Each
 * setter returns this so that calls can be chained.
 */
package io.gitee.zerowsh.actable.dto;

/**
 * @Description 类型字段解析信息
 */
public class ColumnTypeInfo {

    /**
     * Length and decimal length are Long wrappers, so they stay null until set; unboxing an unset
     * one throws NullPointerException, while flag defaults to false.
     */
    private Long length;
    private String typeStr;
    private boolean flag;
    private Long decimalLength;

    public Long getLength() {
        return length;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public boolean isFlag() {
        return flag;
    }

    public Long getDecimalLength() {
        return decimalLength;
    }

    public ColumnTypeInfo setLength(Long length) {
        this.length = length;
        return this;
    }

    public ColumnTypeInfo setTypeStr(String typeStr) {
        this.typeStr = typeStr;
        return this;
    }

    public ColumnTypeInfo setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public ColumnTypeInfo setDecimalLength(Long decimalLength) {
        this.decimalLength = decimalLength;
        return this;
    }
}
