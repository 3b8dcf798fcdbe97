/*
 * Holds the settings bound from properties under the "zero.ac-table" prefix, with setters used for
 * binding and getters for reading. Model falls back to NONE and turn to DEFAULT when not
 * configured, while the entity package and script path stay null until set.
 */
package io.gitee.zerowsh.actable.config;

import io.gitee.zerowsh.actable.emnus.ModelEnums;
import io.gitee.zerowsh.actable.emnus.TurnEnums;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Placing MapperScan on this component registers the interfaces in the mapper package, such as the
 * SQL-executing mapper, as MyBatis beans.
 */
@Component
@MapperScan(value = "io.gitee.zerowsh.actable.mapper")
@ConfigurationProperties(prefix = "zero.ac-table")
public class AcTableConfig {

    /**
     * 实体包扫描路径
     */
    private String entityPackage;

    /**
     * 模式
     */
    private ModelEnums model = ModelEnums.NONE;

    /**
     * 表操作模式
     */
    private TurnEnums turn = TurnEnums.DEFAULT;

    /**
     * 生成脚本的输出路径
     */
    private String script;

    public String getEntityPackage() {
        return entityPackage;
    }

    public ModelEnums getModel() {
        return model;
    }

    public TurnEnums getTurn() {
        return turn;
    }

    public String getScript() {
        return script;
    }

    public void setEntityPackage(String entityPackage) {
        this.entityPackage = entityPackage;
    }

    /**
     * Assigns as given, so binding null replaces the NONE default with null.
     */
    public void setModel(ModelEnums model) {
        this.model = model;
    }

    public void setTurn(TurnEnums turn) {
        this.turn = turn;
    }

    public void setScript(String script) {
        this.script = script;
    }
}
