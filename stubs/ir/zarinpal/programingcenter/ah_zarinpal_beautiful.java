// Stand-in for the payment view of a billing service, which is not rebuilt here: it shows a plain
// panel and answers every payment as not paid. Only a test's own call to answerPaidForTest makes
// it answer paid.
package ir.zarinpal.programingcenter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class ah_zarinpal_beautiful {
    private static boolean paidForTest;

    public int _amount;
    public String _description = "";
    public String _email = "";
    public String _phone = "";
    private BA ba;
    private String eventName;
    private PanelWrapper view;

    /** For tests only: the next payments answer paid (status 100). */
    public static void answerPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public String _initialize(BA ba, Object module, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        view = new PanelWrapper();
        view.Initialize(ba, "");
        return "";
    }

    public PanelWrapper _get_view() {
        return view;
    }

    public String _yoururl(String url) {
        return "";
    }

    public String _tabcolor(int color) {
        view.setColor(color);
        return "";
    }

    public String _font(TypefaceWrapper font) {
        return "";
    }

    public String _yourdata(Map data) {
        return "";
    }

    public String _merchand_id(String id) {
        return "";
    }

    /** Answers through eventName_request(status, kod_payment), as the real payment does, later. */
    public String _start_pay() {
        final String status = paidForTest ? "100" : "-1";
        final String kod = paidForTest ? String.valueOf(System.currentTimeMillis()) : "";
        BA.handler.post(() -> ba.raiseEvent(this, eventName + "_request", status, kod));
        return "";
    }
}
