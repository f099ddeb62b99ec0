// Stands in for com.halcyon.logger: where HttpLogInterceptor writes its lines.
package com.halcyon.logger;

public interface ILogger {
    void log(String message);
}
