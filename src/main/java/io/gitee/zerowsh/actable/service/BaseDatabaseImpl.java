/*
 * Scans the configured package for classes annotated with Table and turns each non-static,
 * non-excluded field into a column definition. In CREATE mode it drops and recreates each table.
 * In UPDATE mode it creates a table only when absent, then adds each column if missing. All
 * statements are gathered first, then executed in order through the mapper, then optionally
 * written as a script file.
 */
package io.gitee.zerowsh.actable.service;

import io.gitee.zerowsh.actable.annotation.*;
import io.gitee.zerowsh.actable.config.AcTableConfig;
import io.gitee.zerowsh.actable.constant.StringConstants;
import io.gitee.zerowsh.actable.dto.ColumnTypeInfo;
import io.gitee.zerowsh.actable.emnus.*;
import io.gitee.zerowsh.actable.mapper.BaseDatabaseMapper;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;

import javax.annotation.Resource;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.stereotype.Service;
import org.springframework.util.ClassUtils;

/**
 * 按实体注解处理表
 */
@Service
public class BaseDatabaseImpl implements StringConstants {

    /**
     * Marker value for an unset annotation attribute. When a column default, a column comment or a
     * table comment equals it, that clause is left out.
     */
    private static final String DEFAULT_VALUE = "default_value";

    @Resource
    private AcTableConfig acTableConfig;

    @Resource
    private BaseDatabaseMapper baseDatabaseMapper;

    /**
     * 建表并输出脚本
     */
    public void acTable() {
        // NONE returns before scanning, so no SQL runs and no script is written.
        if (acTableConfig.getModel() == ModelEnums.NONE) {
            return;
        }
        // Passing false turns off the default stereotype filters, so only classes carrying Table
        // are found.
        ClassPathScanningCandidateComponentProvider provider = new ClassPathScanningCandidateComponentProvider(false);
        provider.addIncludeFilter(new AnnotationTypeFilter(Table.class));
        List<String> sqlList = new ArrayList<>();
        for (BeanDefinition definition : provider.findCandidateComponents(acTableConfig.getEntityPackage())) {
            Class<?> clazz = ClassUtils.resolveClassName(definition.getBeanClassName(), null);
            Table table = clazz.getAnnotation(Table.class);
            // A Table-level turn overrides the global setting, unless it is DEFAULT.
            TurnEnums turn = table.turn() == TurnEnums.DEFAULT ? acTableConfig.getTurn() : table.turn();
            String tableName = getName(table.name(), clazz.getSimpleName(), turn);
            List<String> columns = new ArrayList<>();
            List<String> keys = new ArrayList<>();
            for (Field field : clazz.getDeclaredFields()) {
                // A field without Column gets a synthesized annotation holding the default values,
                // so it still becomes a column.
                Column column = field.isAnnotationPresent(Column.class) ? field.getAnnotation(Column.class)
                        : AnnotationUtils.synthesizeAnnotation(Column.class);
                if (Modifier.isStatic(field.getModifiers()) || column.exclude()) {
                    continue;
                }
                // Example: a Long field with type left at DEFAULT resolves to BIGINT.
                ColumnTypeEnums type = column.type() == ColumnTypeEnums.DEFAULT ? ColumnTypeEnums.of(field.getType()) : column.type();
                ColumnTypeInfo info = new ColumnTypeInfo().setTypeStr(type.name()).setFlag(type.isFlag());
                if (info.isFlag()) {
                    // A zero or negative value becomes null, which suppresses the bracket. A scale
                    // is written only inside a non-null length, so a scale set without a length is
                    // dropped.
                    info.setLength(column.length() > 0 ? (long) column.length() : null)
                            .setDecimalLength(column.decimalLength() > 0 ? (long) column.decimalLength() : null);
                }
                String name = getName(column.name(), field.getName(), turn);
                // Example: userName with length 50 and isNull false under UNDERLINE gives
                // "`user_name` VARCHAR(50) NOT NULL". Default values are always quoted as strings.
                columns.add(name + " " + info.getTypeStr() + (info.getLength() == null ? "" : LEFT_BRACKET + info.getLength()
                        + (info.getDecimalLength() == null ? "" : "," + info.getDecimalLength()) + RIGHT_BRACKET)
                        + (column.isNull() ? "" : " NOT NULL") + (column.isAutoIncrement() ? " AUTO_INCREMENT" : "")
                        + (DEFAULT_VALUE.equals(column.defaultValue()) ? "" : " DEFAULT '" + column.defaultValue() + "'")
                        + (DEFAULT_VALUE.equals(column.comment()) ? "" : " COMMENT '" + column.comment() + "'"));
                if (column.isKey()) {
                    keys.add(name);
                }
            }
            // Begins with a space because both prefixes, "CREATE TABLE" and "CREATE TABLE IF NOT
            // EXISTS", end without one.
            String create = " " + tableName + " " + LEFT_BRACKET + String.join(", ", columns)
                    + (keys.isEmpty() ? "" : ", PRIMARY KEY " + LEFT_BRACKET + String.join(",", keys) + RIGHT_BRACKET) + RIGHT_BRACKET
                    + (DEFAULT_VALUE.equals(table.comment()) ? "" : " COMMENT='" + table.comment() + "'");
            // CREATE discards existing rows. UPDATE keeps the table and relies on IF NOT EXISTS,
            // so repeated runs skip columns already present.
            if (acTableConfig.getModel() == ModelEnums.CREATE) {
                sqlList.add("DROP TABLE IF EXISTS " + tableName);
                sqlList.add("CREATE TABLE" + create);
            } else {
                sqlList.add("CREATE TABLE IF NOT EXISTS" + create);
                columns.forEach(sql -> sqlList.add("ALTER TABLE " + tableName + " ADD COLUMN IF NOT EXISTS " + sql));
            }
        }
        // Runs only after every entity is built. The first failing statement stops the rest and
        // the script write.
        sqlList.forEach(baseDatabaseMapper::executeSql);
        if (acTableConfig.getScript() != null) {
            // The separator is added after execution, so it is written to the file but never sent
            // to the database.
            sqlList.replaceAll(sql -> sql + SQL_SPLIT_STR);
            try {
                // Replaces any existing file, one statement per line.
                Files.write(Paths.get(acTableConfig.getScript()), sqlList);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * 按模式转换名称
     */
    private static String getName(String name, String javaName, TurnEnums turn) {
        // Wraps the name in backticks. An explicit name wins. Under UNDERLINE, "UserInfo" becomes
        // "user_info" and "createTime" becomes "create_time".
        return "`" + (!name.isEmpty() ? name
                : turn == TurnEnums.UNDERLINE ? javaName.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase() : javaName) + "`";
    }
}
