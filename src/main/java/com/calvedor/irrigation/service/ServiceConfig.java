package com.calvedor.irrigation.service;

/**
 * Switches for functions that differ between deployments.
 */
public class ServiceConfig {
    //用水户调查的证件照片：正面、反面、水表三张
    public static FunctionKind CardPhoto = FunctionKind.强制使用;
}
