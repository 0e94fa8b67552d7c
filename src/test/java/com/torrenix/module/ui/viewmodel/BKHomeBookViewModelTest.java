package com.torrenix.module.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mibelia.frame.http.HttpIdle;
import com.mibelia.frame.http.HttpManager;
import com.mibelia.frame.utils.SPUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.BookRecordItemViewModel;
import unnamed.UserManager;

/** The home list's view model in the two-row layout (a header row a day), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BKHomeBookViewModelTest {
    private StubServer server;
    private Store.Customer customer;
    private String bookId;

    @Before
    public void knownVisitorWithABookInTheTwoRowLayout() {
        server = StubServer.start(0);
        System.setProperty("bk.api.domain", server.domain());
        customer = server.store().addVisitor("device-1");
        bookId = server.store().booksOrDefault(customer.id).get(0).id;
        UserManager.getInstance().setTouristToken(customer.visitorId);
        HttpManager.getInstance().initHttpManager(new HashMap<>(Collections.singletonMap("visitorId", customer.visitorId)));
        SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", bookId);
        SPUtils.getInstance().put("BKUI_TYPE", "UI02");
    }

    @After
    public void stop() {
        HttpIdle.await();
        server.stop();
        System.clearProperty("bk.api.domain");
    }

    private String expense(String time, double amount) {
        Store.Record r = new Store.Record();
        r.customerId = customer.id;
        r.bookId = bookId;
        r.type = 2;
        r.amount = amount;
        r.accountTime = time;
        r.labelName = "餐饮";
        r.labelColor = "#FE656C";
        r.labelIcon = "";
        r.mark = "";
        r.payType = "1";
        return server.store().addRecord(r).id;
    }

    @Test
    public void deletingUpdatesTheDayHeaderAndTheLastRecordTakesItsHeaderAlong() {
        String lunch = expense("2025-02-28 12:00:00", 10);
        String snack = expense("2025-02-28 11:00:00", 5);
        BKHomeBookViewModel vm = new BKHomeBookViewModel(RuntimeEnvironment.getApplication());
        vm.getBookData();
        HttpIdle.await();
        assertEquals(3, vm.recordItems.size());
        BookRecordItemViewModel header = vm.recordItems.get(0);

        vm.delete(snack);
        assertEquals("-10.00", header.daySurplusText.get());
        assertEquals("-10.00", header.paysText.get());
        assertEquals("-10.00", header.surplusText.get());

        vm.delete(lunch);
        assertEquals(0, vm.recordItems.size());
        assertTrue(vm.emptyState.get());
    }

    @Test
    public void aLoadMoreAnsweredWithNoListEndsTheList() throws Exception {
        HttpServer nothing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        nothing.createContext("/", ex -> {
            byte[] b = "{\"code\":200,\"msg\":\"\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        nothing.start();
        try {
            System.setProperty("bk.api.domain", "http://127.0.0.1:" + nothing.getAddress().getPort() + "/");
            BKHomeBookViewModel vm = new BKHomeBookViewModel(RuntimeEnvironment.getApplication());
            vm.hasMoreData.set(true);
            vm.loadMoreData();
            HttpIdle.await();
            assertFalse(vm.hasMoreData.get());
        } finally {
            nothing.stop(0);
        }
    }
}
