package com.jalrevo.cloudsalebos.utils;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

import java.io.FileInputStream;
import java.io.InputStream;

public class FTPUploadUtils {

    /**
     * Uploads folderPath + fileName to the FTP server, in binary. Returns "1" when stored, else
     * the reason it was not.
     */
    public static String ftpUpload(String url, String port, String userName, String password, String folderPath, String fileName) {
        FTPClient client = new FTPClient();
        try (InputStream in = new FileInputStream(folderPath + fileName)) {
            client.connect(url, Integer.parseInt(port));
            if (!client.login(userName, password)) {
                return "登录失败";
            }
            client.setFileType(FTP.BINARY_FILE_TYPE);
            client.enterLocalPassiveMode();
            return client.storeFile(fileName, in) ? "1" : client.getReplyString();
        } catch (Exception e) {
            return e.getMessage();
        } finally {
            try {
                if (client.isConnected()) {
                    client.logout();
                    client.disconnect();
                }
            } catch (Exception ignored) {
                // the upload's result is already decided
            }
        }
    }
}
