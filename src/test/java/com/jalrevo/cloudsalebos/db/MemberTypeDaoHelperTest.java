/*
 * Stores three downloaded member types and reads them back through MemberTypeDaoHelper.
 */
package com.jalrevo.cloudsalebos.db;

import static org.junit.Assert.assertEquals;

import com.jalrevo.cloudsalebos.entity.MemberTypeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MemberTypeDaoHelperTest {

    private static MemberTypeBean memberType(String typeid, String name, String newflag, int status) {
        MemberTypeBean bean = new MemberTypeBean();
        bean.setTypeid(typeid);
        bean.setName(name);
        bean.setNewflag(newflag);
        bean.setStatus(status);
        return bean;
    }

    @Test
    public void downloadedMemberTypesAreReadBackAndDeletedOnesDropped() throws Exception {
        // Type 03 has status 0 and is dropped, so 2 remain.
        MemberTypeDaoHelper.modifyMemberType(Arrays.asList(memberType("01", "普通会员", "1", 1),
                memberType("02", "金卡", "0", 1), memberType("03", "停用卡", "1", 0)));

        assertEquals(2, MemberTypeDaoHelper.queryAll().size());
        assertEquals("金卡", MemberTypeDaoHelper.queryByTypeId("02").get(0).getName());
        // Of the two kept, only 01 has newflag "1"; 03 shares the flag but was dropped.
        assertEquals(1, MemberTypeDaoHelper.queryAllByNewflag("1").size());
    }
}
