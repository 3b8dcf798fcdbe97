/*
 * Processes tables at application start by calling the database service's acTable once, right
 * after Spring injects this bean.
 */
package io.gitee.zerowsh.actable.handler;

import io.gitee.zerowsh.actable.service.BaseDatabaseImpl;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 项目启动时处理表
 */
@Component
public class StartUpHandler {

    private static final Logger log = LoggerFactory.getLogger(StartUpHandler.class);

    @Resource
    private BaseDatabaseImpl baseDatabase;

    @PostConstruct
    public void startHandler() {
        // Injection is complete here; an exception thrown fails creation of this bean.
        baseDatabase.acTable();
    }

}
