package io.gitee.zerowsh.actable.mapper;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 数据库操作表
 */
public interface BaseDatabaseMapper {

    /**
     * 直接执行传入的sql语句（字符串替换，不预编译）
     *
     * @param sql sql
     */
    @Select("${sql}")
    void executeSql(@Param("sql") String sql);

}
