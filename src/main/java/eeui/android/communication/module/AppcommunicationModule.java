package eeui.android.communication.module;

import com.taobao.weex.common.WXModule;

// Weex module class, registered as module "communication".
public class AppcommunicationModule extends WXModule {
}
