package com.calvedor.irrigation.models;

/**
 * The body OkObjectResult carries; nothing in the app reads into it.
 */
public class OkObjectBody {
}
