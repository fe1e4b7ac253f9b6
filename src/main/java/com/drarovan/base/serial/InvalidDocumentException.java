package com.drarovan.base.serial;

public class InvalidDocumentException {
}
