/*
 * Entity scanned only by the mode tests. Its DECIMAL column has no explicit length, so its DDL
 * fails.
 */
package example.bad;

import io.gitee.zerowsh.actable.annotation.*;
import io.gitee.zerowsh.actable.emnus.ColumnTypeEnums;

/** MariaDB 拒绝：DECIMAL(255) */
@Table
public class BadDecimal {

    @Column(name = "total", type = ColumnTypeEnums.DECIMAL)
    private Double amount;
}
