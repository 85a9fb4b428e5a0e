/*
 * Parses orders from JSON built by two helpers, one for an item line and one for a whole order,
 * and checks what MOrder makes of them. It covers status mapping, the discount split, item merging
 * and weighed quantities, address or pickup store, prescriptions from the metadata, and payment
 * and refund details. The helpers write single quotes, which org.json's lenient parser accepts,
 * and let each test vary only the status, delivery type, lines, payments and refunds. createOrders
 * reads the "order" array; createOrder reads a single order.
 */
package com.raltedor.platformapplication.features.order.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raltedor.platformapplication.AppTest;
import com.raltedor.platformapplication.features.payment.data.PaymentDetail;
import com.raltedor.platformapplication.features.payment.data.PaymentType;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/** Orders as the server sends them, and the branch each of their rules takes. */
public class MOrderTest extends AppTest {
    /**
     * Every line is the same Orchard apple with one store entry (mrp 120, discount 20, unit 500);
     * only the id, the orderDetails quantities and extra keys such as an offer or soldByWeight
     * change.
     */
    private static String line(int id, String quantities, String extra) {
        return "{'id':" + id + ",'name':'Apple','fullName':'Red Apple','item':{'id':" + id + "},'brand':{'name':'Orchard'},"
                + "'categories':[],'storeSpecificData':[{'mrp':120,'discount':20,'unit':'500','stock':9}],"
                + "'orderDetails':{" + quantities + "}" + extra + "}";
    }

    /**
     * Fixed totals and metadata surround the varying parts; the metadata holds notes, one doctor
     * name and two prescriptions, the second without an accessUrl.
     */
    private static String order(String status, String type, String items, String payment, String refund) {
        return "{'referenceNumber':'100005','status':'" + status + "','paymentStatus':'PAID','amount':240,"
                + "'discount':50,'couponDiscount':10,'shipping':40,'invoiceAmount':220,'pendingAmount':0,"
                + "'paidAmount':220,'refundAmount':0,'placedOn':'2024-05-02 10:15:00','createdAt':'2024-05-02 10:15:00',"
                + "'preferredDate':'2024-05-03','slotStartTime':'09:00:00','slotEndTime':'11:00:00',"
                + "'customer':{'id':1,'name':'Demo User'},'type':{'name':'" + type + "'},"
                + "'address':{'id':7,'metaData':{'name':'Home'},'address':'12 Park Avenue'},"
                + "'pickupLocation':{'id':1,'name':'Central store','address':'1 Main Road'},"
                + "'items':[" + items + "],'payment':[" + payment + "],'refund':[" + refund + "],"
                + "'metaData':{'Order Notes':'Leave at door','doctor_name_1':'Dr A','prescription_1':{'url':'u1','accessUrl':'a1'},"
                + "'prescription_2':{'url':'u2'}}}";
    }

    @Test
    public void deliveryOrderMovesOffersIntoTheCoupon() throws Exception {
        String items = line(101, "'orderedQuantity':2", ",'offer':[{'discount':20}]") + ","
                + line(102, "'orderedQuantity':1", "");
        String payments = "{'id':9,'mode':'UPI','amount':220,'status':'PENDING'},{'id':10,'mode':'ONLINE','amount':1,'status':'DECLINED'}";
        List<Order> orders = MOrder.createOrders(new JSONObject("{'order':["
                + order("dispatched", "DELIVERY", items, payments, "") + "," + order("LOST", "DELIVERY", items, "", "") + "]}"));

        Order order = orders.get(0);
        assertEquals(Order.Status.DISPATCHED, order.getStatus());
        // A status the parser does not know, here LOST, is expected to read as PENDING, while the
        // lowercase 'dispatched' still maps to DISPATCHED.
        assertEquals(Order.Status.PENDING, orders.get(1).getStatus());
        // The one offer's 20 is expected to move from the order discount into the coupon: 50 - 20
        // = 30 and 10 + 20 = 30.
        assertEquals(30.0, order.getDiscount(), 0);
        assertEquals(30.0, order.getCouponDiscount(), 0);
        assertEquals(2, order.getnItems());
        for (OrderItem item : order.getOrderItems()) {
            // Item names join the brand and the full name, not the short name.
            assertEquals("Orchard Red Apple", item.getItemName());
            assertEquals(item.getItemId() == 101 ? 2.0 : 1.0, item.getOrderedQty(), 0);
            // Neither line has a deliveredQuantity, so neither counts as delivered.
            assertFalse(item.isDelivered());
        }
        assertEquals("Home", order.getAddress().getName());
        assertNull(order.pickupAddress);
        assertEquals("Leave at door", order.getComments());
        // Only prescription_1, which has a doctor name and an accessUrl, is expected to be kept.
        assertEquals(1, order.getPrescriptions().size());
        assertEquals("Dr A", order.getPrescriptions().get(0).getDoctorName());
        List<PaymentDetail> paid = order.getPaymentDetails();
        // UPI is expected to read as COD, and DECLINED as FAILED below.
        assertEquals(PaymentType.COD, paid.get(0).getTransactionType());
        assertEquals(PaymentDetail.TransactionStatus.PENDING, paid.get(0).getTransactionStatus());
        assertEquals(PaymentType.ONLINE, paid.get(1).getTransactionType());
        assertEquals(PaymentDetail.TransactionStatus.FAILED, paid.get(1).getTransactionStatus());
    }

    @Test
    public void pickupOrderReadsItsStoreMergedDeliveredWeightsAndRefunds() throws Exception {
        // Both lines share id 101 and are expected to merge into one: ordered 1000 + 500 = 1500
        // and delivered 1500 + 500 = 2000, with the delivered amounts given as strings.
        String items = line(101, "'orderedQuantity':1000,'deliveredQuantity':'1500'", ",'soldByWeight':1") + ","
                + line(101, "'orderedQuantity':500,'deliveredQuantity':'500'", ",'soldByWeight':1");
        String refund = "{'orderPaymentId':9,'refundReference':'RF-1','amount':50,'method':'COD','createdAt':'2024-05-04T08:00:00Z'}";
        Order order = MOrder.createOrder(new JSONObject(order("COMPLETED", "PICKUP", items,
                "{'id':9,'mode':'COD','amount':220,'status':'COMPLETED'}", refund)));

        assertEquals(DeliveryType.PICKUP, order.getDeliveryType());
        assertNull(order.getAddress());
        assertEquals("Central store", order.pickupAddress.name);
        assertEquals(1, order.getOrderItems().size());
        OrderItem item = order.getOrderItems().get(0);
        assertTrue(item.isDelivered());
        // For weighed items the quantity is divided by the unit of 500: 1500 / 500 = 3 ordered and
        // 2000 / 500 = 4 delivered.
        assertEquals(3.0, MOrder.getFormattedOrderedQuantity(item), 0);
        assertEquals(4.0, MOrder.getFormattedQty(item), 0);
        // Four units at mrp 120 less the discount of 20 make 4 × 100 = 400.
        assertEquals(400.0, item.getYouPay(), 0);
        // The refund follows the one payment, so it is second in the list.
        PaymentDetail refunded = order.getPaymentDetails().get(1);
        assertEquals(PaymentDetail.TransactionStatus.REFUND, refunded.getTransactionStatus());
        // The refund's ISO time, with T and Z, is expected back in the space-separated form the
        // other times use.
        assertEquals("2024-05-04 08:00:00", refunded.getTransactionCreatedAt());
        // The refund's id is the orderPaymentId it points at.
        assertEquals(9L, refunded.id);
    }
}
