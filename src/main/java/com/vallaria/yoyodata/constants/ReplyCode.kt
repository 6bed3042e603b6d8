/*
 * Result codes carried by Reply. 0 is success and -1 unknown. The 1xxx codes cover parameter and
 * init errors, 2xxx activation and system time errors, and 3xxx progress notices for library
 * loading and image data updates.
 */
package com.vallaria.yoyodata.constants

enum class ReplyCode(val code: Int) {
    Success(0),
    Unknown(-1),
    ErrParams(1001),
    ErrNotInit(1002),
    ErrNotInitSo(1003),
    ErrCamera(1004),
    ErrNotActivate(2001),
    ErrActivateStatusExpire(2002),
    ErrActivateStatusOffLine(2003),
    ErrSystemTimeException(2004),
    ErrRequireOnlineActive(2005),
    ErrActivateCodeQRHasExpired(2006),
    InitSoSuccess(3001),
    ImageDataUpgrade(3002),
    ImageDataUpgradeFinish(3003)
}
