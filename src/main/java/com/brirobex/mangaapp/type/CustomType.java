/*
 * Apollo scalar table: the GraphQL DateTimeString scalar maps to plain Object in Java.
 */
package com.brirobex.mangaapp.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  DATETIMESTRING {
    @Override
    public String typeName() {
      return "DateTimeString";
    }

    @Override
    public Class javaType() {
      return Object.class;
    }
  }
}
