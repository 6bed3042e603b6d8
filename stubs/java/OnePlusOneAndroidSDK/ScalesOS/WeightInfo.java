// Stand-in for the OnePlusOne scale SDK (OnePlusOneAndroidSDK.ScalesOS), which no registry serves:
// one weight reading, net weight in kg as text and "Stable" or "Unstable".
package OnePlusOneAndroidSDK.ScalesOS;

public class WeightInfo {
    private final String netWeight;
    private final String status;

    public WeightInfo(String netWeight, String status) {
        this.netWeight = netWeight;
        this.status = status;
    }

    public String getNetWeight() {
        return netWeight;
    }

    public String getStatus() {
        return status;
    }
}
