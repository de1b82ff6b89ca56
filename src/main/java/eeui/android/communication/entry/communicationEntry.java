/*
 * init registers AppcommunicationModule under the Weex module name "communication", so JavaScript
 * can reach it by that name; a registration failure is printed and not rethrown.
 */
package eeui.android.communication.entry;

import android.content.Context;

import app.eeui.framework.extend.annotation.ModuleEntry;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;

import eeui.android.communication.module.AppcommunicationModule;

@ModuleEntry
public class communicationEntry {

    public void init(Context c) {
        try {
            WXSDKEngine.registerModule("communication", AppcommunicationModule.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
    }

}
