/*
 * Static helpers that read an installed package's signing certificates through PackageManager and
 * turn them into hex digest strings. getSingInfo chains getRawSignature, getSignValidString and
 * toHexString. getSignatures and getSignatureString offer the same lookup and a hashing step with
 * a caller-chosen algorithm.
 */
package eeui.android.paywx.module;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppInfoUtils {
    public static final String SHA1 = "SHA1";

    /**
     * 得到簽名信息
     *
     * @param context
     * @param pkgName
     * @return 正常情况下返回签名的MD5值，出錯時返回異常信息
     */
    public static String getSingInfo(Context context, String pkgName , String algorithm) {
        Signature[] sigs = getRawSignature(context, pkgName);
        try {
            // Hashes only the first certificate. When the lookup returns null, the index throws
            // and the exception message is returned in place of a digest.
            return getSignValidString(sigs[0].toByteArray());
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * get app siginatures
     *
     * @param packageName package name of target app
     * @return
     */
    public static Signature[] getSignatures(Context ctx, String packageName) {
        PackageManager pm = ctx.getPackageManager();
        PackageInfo packageInfo;
        try {
            // Unlike getRawSignature, an unknown package is printed before null is returned.
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * get the signature string
     *
     * @param sig
     * @return
     */
    public static String getSignatureString(Signature sig, String type) {
        byte[] hexBytes = sig.toByteArray();
        // Returned unchanged when MessageDigest has no algorithm named by type.
        String fingerprint = "error!";
        try {
            MessageDigest digest = MessageDigest.getInstance(type);
            if (digest != null) {
                byte[] digestBytes = digest.digest(hexBytes);
                StringBuilder sb = new StringBuilder();
                for (byte digestB : digestBytes) {
                    // OR-ing 0x100 forces three hex digits so substring(1, 3) keeps two: byte 0x0A
                    // gives "10a" then "0a", byte 0xFF gives "1ff" then "ff".
                    sb.append((Integer.toHexString((digestB & 0xFF) | 0x100)).substring(1, 3));
                }
                fingerprint = sb.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return fingerprint;
    }

    private static Signature[] getRawSignature(Context context, String pkgName) {
        // A null or empty name, an unknown package and a null PackageInfo all yield null.
        if (pkgName == null || pkgName.length() == 0) {
            return null;
        }

        PackageManager pkgMgr = context.getPackageManager();
        PackageInfo info;
        try {
            info = pkgMgr.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (info == null) {
            return null;
        }

        return info.signatures;
    }


    /**
     * 生成數字簽名的MD5值
     *
     * @param signature
     * @return
     * @throws NoSuchAlgorithmException
     */
    private static String getSignValidString(byte[] signature)
            throws NoSuchAlgorithmException {
        // The digest is always MD5, so toHexString yields 32 characters.
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(signature);
        return toHexString(md.digest());
    }

    /**
     * 将字节数组转换成十六进制字符串
     *
     * @param ib
     * @return 字符串
     */
    public static String toHexString(byte[] ib) {
        if (ib == null) {
            return null;
        }
        StringBuilder str = new StringBuilder(ib.length * 2);
        for (int i = 0; i < ib.length; i++) {
            // Masking with 0xFF turns negative bytes into 0 to 255, and one-digit results are
            // padded, so 5 becomes "05". An empty array gives an empty string.
            String t = Integer.toString(0xFF & ib[i], 16);
            if (t.length() == 1) {
                t = "0" + t;
            }
            str.append(t);
        }
        return str.toString();
    }
}
