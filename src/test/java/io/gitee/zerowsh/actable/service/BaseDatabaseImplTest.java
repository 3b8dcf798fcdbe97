/*
 * Runs the service against the configured database. The tests check the startup table and script,
 * the UPDATE path, NONE mode and the error from a rejected statement. They change the shared
 * AcTableConfig bean, so its settings persist into any test that runs later.
 */
package io.gitee.zerowsh.actable.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;

import example.ExampleApplication;
import io.gitee.zerowsh.actable.config.AcTableConfig;
import io.gitee.zerowsh.actable.emnus.*;

import java.io.File;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = ExampleApplication.class)
class BaseDatabaseImplTest {

    @Resource
    private BaseDatabaseImpl baseDatabase;

    @Resource
    private AcTableConfig acTableConfig;

    @Resource
    private JdbcTemplate jdbcTemplate;

    @Test
    void createOnStartup() {
        // The database reports types in lower case, and the excluded field must be absent.
        assertThat(jdbcTemplate.queryForMap("show create table user_info").toString())
                .contains("`id` bigint(20) NOT NULL AUTO_INCREMENT COMMENT '主键'", "`user_name` varchar(50) NOT NULL",
                        "`balance` decimal(10,2) DEFAULT 0.00", "`create_time` datetime", "COMMENT='用户信息'")
                .doesNotContain("password");
        // Two lines: the drop and the create, each ended by the separator.
        assertThat(new File("target/ac-table.sql")).content().hasLineCount(2).contains("DROP TABLE IF EXISTS `user_info`;\n");
    }

    @Test
    void updateAddsDroppedColumnAndKeepsRows() {
        jdbcTemplate.update("insert into user_info (user_name) values (?)", "tom");
        // Removes a column so that the UPDATE run has one to add back.
        jdbcTemplate.execute("alter table user_info drop column create_time");
        acTableConfig.setModel(ModelEnums.UPDATE);
        acTableConfig.setTurn(TurnEnums.DEFAULT);
        acTableConfig.setEntityPackage("example.entity");
        // With a null script, acTable writes no file.
        acTableConfig.setScript(null);
        baseDatabase.acTable();
        // A second run must succeed, since every ADD COLUMN now hits an existing column.
        baseDatabase.acTable();
        assertThat(jdbcTemplate.queryForMap("show create table user_info").toString()).contains("`create_time`");
        assertThat(jdbcTemplate.queryForObject("select count(*) from user_info where user_name = ?", Integer.class, "tom")).isOne();
    }

    @Test
    void noneExecutesNothing() {
        acTableConfig.setModel(ModelEnums.NONE);
        acTableConfig.setEntityPackage("example.bad");
        // This entity would make execution fail, so returning normally shows NONE runs nothing.
        baseDatabase.acTable();
    }

    @Test
    void rejectedEntityThrows() {
        acTableConfig.setModel(ModelEnums.CREATE);
        acTableConfig.setTurn(TurnEnums.DEFAULT);
        acTableConfig.setEntityPackage("example.bad");
        // The DROP succeeds, then the CREATE fails, and its SQL appears in the exception message.
        assertThat(assertThrows(DataAccessException.class, baseDatabase::acTable)).hasMessageContaining("CREATE TABLE `BadDecimal` (`total` DECIMAL(255))");
    }
}
