/*
 * String tokens shared as constants: round brackets, a semicolon and an arrow.
 */
package io.gitee.zerowsh.actable.constant;

/**
 * @Description 字符常量
 */
public interface StringConstants {

    String LEFT_BRACKET = "(";

    String RIGHT_BRACKET = ")";

    String SQL_SPLIT_STR = ";";

    String CONVERT_STR = "->";

}
