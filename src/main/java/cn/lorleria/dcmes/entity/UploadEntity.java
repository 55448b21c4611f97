package cn.lorleria.dcmes.entity;

/**
 * 上传Crash文件的返回
 */
public class UploadEntity {
}
