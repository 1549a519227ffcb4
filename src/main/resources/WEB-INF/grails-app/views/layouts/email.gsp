<html><body><g:layoutBody/></body></html>
