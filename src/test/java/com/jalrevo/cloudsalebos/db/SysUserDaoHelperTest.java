/*
 * Stores three downloaded users and reads them back by code and by role.
 */
package com.jalrevo.cloudsalebos.db;

import static org.junit.Assert.assertEquals;

import com.jalrevo.cloudsalebos.entity.SysUserBean;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SysUserDaoHelperTest {

    private static SysUserBean user(long id, String code, int cashflag, int saleflag, int status, String cashprvi) {
        return new SysUserBean(id, 1, 3, "U" + code, code, "用户" + code, "pwd", "", "", cashflag, saleflag, 0, status, cashprvi, "");
    }

    @Test
    public void downloadedUsersAreFoundByRoleAndCodeWithTheirRights() throws Exception {
        // Store 3 is the same value each user below is built with in its third field.
        SharedPreferencesUtils.put("STOREID", "3");
        SysUserDaoHelper.modifySysUser(Arrays.asList(user(1, "1001", 1, 0, 1, "1,1,0"),
                user(2, "2001", 0, 1, 1, ""), user(3, "2002", 0, 1, 0, "")));

        assertEquals("1,1,0", SysUserDaoHelper.queryByUserCode("1001").get(0).getCashprvi());
        // Only 1001 has the cash flag.
        assertEquals(1, SysUserDaoHelper.queryCashList().size());
        assertEquals("2001", SysUserDaoHelper.queryClerkList().get(0).getCode());
        // 2001 and 2002 both have the sale flag, but 2002 has status 0, so one clerk is listed.
        assertEquals(1, SysUserDaoHelper.queryClerkList().size());
    }
}
