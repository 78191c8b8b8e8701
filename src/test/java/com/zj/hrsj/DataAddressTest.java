/*
 * Tests DistrictRepository against the stub server; AppHarness.call runs each coroutine object on
 * the repository's dispatcher and returns its result. One test fetches the region tree and, with
 * the server stopped, expects a new repository to return an equal list from the store. The other
 * test saves an address and checks each field in the server's JSON state.
 */
package com.zj.hrsj;

import static com.zj.hrsj.AppHarness.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evlenia.shunjingapp.data.model.District;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.coroutine.DistrictRepository;
import app.data.coroutine.GetDistrictCoroutine;
import app.data.coroutine.SaveAddressCoroutine;

/** DistrictRepository: the region tree kept in the "settings" store, and an address saved field by field. */
@RunWith(RobolectricTestRunner.class)
public class DataAddressTest extends FreshApp {
    private DistrictRepository repo;

    @Before
    public void setUp() throws Exception {
        repo = new DistrictRepository();
    }

    @Test
    public void theDistrictListIsFetchedOnceThenServedFromTheStore() throws Exception {
        List<? extends District> provinces = call(repo.dispatcher, new GetDistrictCoroutine(repo));
        assertEquals("北京市", provinces.get(0).getName());
        // The first province's first child must itself have children, so the tree is at least
        // three levels deep.
        assertFalse(provinces.get(0).getDistricts().get(0).getDistricts().isEmpty());
        server.stop();
        // With the server stopped and a new repository, an equal list can only come from the store
        // filled by the first call.
        assertEquals(provinces, call(repo.dispatcher, new GetDistrictCoroutine(new DistrictRepository())));
    }

    @Test
    public void aSavedAddressKeepsEachField() throws Exception {
        // Only the fields checked below are given meaningful values; the null and empty arguments
        // are not checked.
        assertEquals("200", call(repo.dispatcher, new SaveAddressCoroutine(repo, "长城路2号", null, "", 1, "学校",
                "北京市 北京城区 延庆区", null, "李四", "13900001111", "")).getCode());
        // The new address is expected at index 2 of the server's addresses array.
        JsonObject saved = server.state().getAsJsonArray("addresses").get(2).getAsJsonObject();
        for (String[] field : new String[][] {{"address", "长城路2号"}, {"ifDefault", "1"}, {"label", "学校"},
                {"receiveAdress", "北京市 北京城区 延庆区"}, {"receiveName", "李四"}, {"receivePhone", "13900001111"}}) {
            // The field name is passed as the assert message, so a failure says which field
            // differs.
            assertEquals(field[0], field[1], saved.get(field[0]).getAsString());
        }
    }
}
