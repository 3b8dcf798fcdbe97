/*
 * Sample entity covering a key with auto-increment, a sized string, a decimal with scale and
 * default, an excluded field and an unannotated field.
 */
package example.entity;

import io.gitee.zerowsh.actable.annotation.*;
import io.gitee.zerowsh.actable.emnus.TurnEnums;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * UNDERLINE makes the table user_info, even when the global turn is DEFAULT.
 */
@Table(comment = "用户信息", turn = TurnEnums.UNDERLINE)
public class UserInfo {

    @Column(isKey = true, isAutoIncrement = true, comment = "主键")
    private Long id;

    @Column(length = 50, isNull = false)
    private String userName;

    @Column(length = 10, decimalLength = 2, defaultValue = "0.00")
    private BigDecimal balance;

    @Column(exclude = true)
    private String password;

    /**
     * Has no annotation, so it takes the defaults and maps to DATETIME.
     */
    private LocalDateTime createTime;
}
