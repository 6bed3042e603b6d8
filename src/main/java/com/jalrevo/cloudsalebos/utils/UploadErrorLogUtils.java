/*
 * Gathers the app's log data, sends it to an FTP server and then removes the local copies.
 * uploadErrorLog first flushes the in-memory log buffer to the error log. It then names two zip
 * files from a timestamp and the current account, store and machine number. upload zips the app's
 * databases and, when present, the byzm folder on a background thread, sends them, and on success
 * hands off to deleteErrorLog. The progress dialog opened at the start stays up until a path ends
 * with a tips dialog, and both streams stop delivering once the activity is destroyed.
 */
package com.jalrevo.cloudsalebos.utils;

import android.os.Environment;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.dialog.TipsDialogV3;
import com.jalrevo.cloudsalebos.rx.ByCloudObserver;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.SocketTimeoutException;

public class UploadErrorLogUtils {
    /**
     * FTP connection settings shared by every upload call below.
     */
    private static final String USER_NAME = "ftp_user";
    private static final String PORT = "15671";
    private static final String URL = "ftp.example";
    private static final String PASSWORD = "YOUR_FTP_PASSWORD";
    /**
     * Separator and marker pieces used to build the zip file names in uploadErrorLog.
     */
    private static final String CONNECTOR = "_";
    private static final String PATTERN = "yyyyMMddHHmmss";
    private static final String CLIENT = "_ANDROID_";
    private static final String VERSION = "_SLAB_";


    public static void uploadErrorLog(BaseActivity activity){
        activity.showCustomDialog("上传日志中...");
        WriteLogUtils instance = WriteLogUtils.getInstance();
        // Pending in-memory log text is written to the error log and the buffer is cleared, so the
        // same text is not written again on a later upload.
        StringBuilder sb = instance.get();
        if(sb != null){
            WriteErrorLogUtils.writeErrorLog(activity, null, "其它日志", "临时日志",sb.toString());
            instance.clear();
        }
        String filePath = Environment.getExternalStorageDirectory() + "/";
        // Name layout is: timestamp (yyyyMMddHHmmss), _ANDROID_, account, _SLAB_, store id, _,
        // machine number. The running-log zip differs only by its _RunningLog suffix, though each
        // name reads the clock separately.
        String zipFileName = DateUtils.getTimeStamp(PATTERN)+
                CLIENT+
                SpHelpUtils.getCurrentAccountNumber()+
                VERSION+
                SpHelpUtils.getCurrentStoreSid()+
                CONNECTOR+
                SpHelpUtils.getCurrentMachNo()+".zip";
        String zipFileNameRunning = DateUtils.getTimeStamp(PATTERN)+
                CLIENT+
                SpHelpUtils.getCurrentAccountNumber()+
                VERSION+
                SpHelpUtils.getCurrentStoreSid()+
                CONNECTOR+
                SpHelpUtils.getCurrentMachNo()+"_RunningLog.zip";
        // filePath is the external storage root, so both zips are written there and sent by
        // directory plus file name.
        upload(filePath,zipFileName,zipFileNameRunning,filePath+zipFileName,filePath+zipFileNameRunning,activity);

    }

    private static void upload(String filePath,String zipFileName,String zipFileNameRunning,String zipFilePath,String zipFilePathRunning,BaseActivity activity) {
        // Runs on the io scheduler. It first zips the app's databases folder, which is sent in
        // every case.
        Observable.create(emitter -> {
            ZipUtils.zipFolder(Environment.getDataDirectory() + "/data/" + activity.getPackageName() + "/databases/", zipFilePath);
            File file = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "byzm/");
            // The running-log zip is made and sent only when byzm exists and holds files. It goes
            // out only after the database upload returned "1"; otherwise that first result is
            // emitted unchanged.
            if (file.exists() && file.isDirectory() && file.listFiles().length != 0) {
                ZipUtils.zipFolder(Environment.getExternalStorageDirectory().toString() + File.separator + "byzm/", zipFilePathRunning);
                String s0 = FTPUploadUtils.ftpUpload(URL, PORT, USER_NAME, PASSWORD, filePath, zipFileName);
                String s2 = "1".equals(s0) ? FTPUploadUtils.ftpUpload(URL, PORT, USER_NAME, PASSWORD, filePath, zipFileNameRunning) : s0;
                emitter.onNext(s2);
            } else {
                String s1 = FTPUploadUtils.ftpUpload(URL, PORT, USER_NAME, PASSWORD, filePath, zipFileName);
                emitter.onNext(s1);
            }
            emitter.onComplete();
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new ByCloudObserver<String>() {
            @Override
            public void onSuccess(String s) {
                String result = s;
                // "1" from the FTP helper means success. The dialog stays open while
                // deleteErrorLog runs, and any other value is shown after the failure text.
                if("1".equals(result)){
                    deleteErrorLog(activity,zipFilePath,zipFilePathRunning);
                }else{
                    activity.dismissCustomDialog();
                    showAlertDialog(activity, R.mipmap.icon_close_red,"消息提示","上传日志失败"+result);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                activity.dismissCustomDialog();
                // A socket timeout gets its own message asking the user to retry later; other
                // errors get a generic failure message.
                if(e instanceof SocketTimeoutException){
                    showAlertDialog(activity, R.mipmap.icon_close_red,"消息提示","网络连接超时，请稍后重试");
                }else {
                    showAlertDialog(activity, R.mipmap.icon_close_red,"消息提示","上传日志失败");
                }
            }
        });
    }

    /**
     * Deletes the byzm folder and both zip paths off the main thread after a successful upload.
     * Both callbacks report success because the upload itself already succeeded and only cleanup
     * could have failed.
     */
    private static void deleteErrorLog(BaseActivity activity,String zFilePath,String zFilePathRunning) {
        Observable.create(emitter -> {
            FileUtils.delFolder(Environment.getExternalStorageDirectory().toString() + File.separator + "byzm/");
            FileUtils.delFile(zFilePath);
            FileUtils.delFile(zFilePathRunning);
            emitter.onNext("");
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(new ByCloudObserver<String>() {
            @Override
            public void onSuccess(String s) {
                activity.dismissCustomDialog();
                showAlertDialog(activity, R.mipmap.icon_right_green,"消息提示","上传日志成功");
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissCustomDialog();
                showAlertDialog(activity, R.mipmap.icon_right_green,"消息提示","上传日志成功");
            }
        });
    }

    private static void showAlertDialog(BaseActivity activity, int pic, String title, String content) {
        new TipsDialogV3(activity,pic,title,content, 1,null).show();
    }

}
