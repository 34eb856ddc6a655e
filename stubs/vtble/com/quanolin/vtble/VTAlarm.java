// Stand-in for the vendor VTBLE SDK's alarm type (com.quanolin.vtble.VTAlarm; vendor code, no
// public artifact): VTDeviceToy's setAlarm methods take one; the app reads nothing from it.
package com.quanolin.vtble;

public class VTAlarm {
}
