(ns sci.impl.read-test
  (:refer-clojure :exclude [read read-string load-string])
  (:require [clojure.test :refer [deftest is]]
            [clojure.tools.reader :as reader]
            [sci.impl.read :refer [read read-string load-string source-logging-reader]]))

(deftest loading
  (doseq [[ns v arglists] [['sci.impl.read 'load-string '([sci-ctx s])]
                           ['sci.impl.records 'resolve-record-class '([ctx class-sym])]
                           ['sci.impl.reify 'reify* '([ctx form classes methods])]
                           ['sci.impl.proxy 'proxy* '([ctx _form abstract-class interfaces methods])]]]
    (require ns)
    (is (contains? (loaded-libs) ns))
    (is (= arglists (:arglists (meta (ns-resolve ns v)))))))

(deftest read-successive-forms
  (let [in (java.io.PushbackReader. (java.io.StringReader. "1 (2)"))]
    (is (= [1 '(2)] [(read {} in) (read {} in)]))
    (is (thrown-with-msg? Exception #"EOF while reading" (read {} in)))
    (is (= :end (read {} in false :end)))))

(deftest read-string-reader-conditionals
  (is (= [1 2] (read-string {} "#?(:clj [1 2] :cljs 3)")))
  (is (= 1 (read-string {:features #{:x}} "#?(:x 1 :clj 2)"))))

(deftest end-of-input
  (is (thrown-with-msg? Exception #"EOF while reading" (read-string {} "")))
  (is (= :none (read-string {} {:eof :none} ""))))

(deftest load-string-evaluates-each-form
  (is (= 3 (load-string {} "(def a 1) (+ a 2)")))
  (is (nil? (load-string {} "")))
  (let [ns *ns*]
    (load-string {} "(in-ns 'elsewhere) 1")
    (is (= ns *ns*))))

(deftest source-logging
  (let [in (source-logging-reader "(+ 1\n 2) :x")]
    (is (= "(+ 1\n 2)" (:source (meta (read {} in)))))
    (is (= :x (read {} in)))))

(deftest resolves-through-the-current-namespace
  (alias 'str 'clojure.string)
  (binding [reader/*alias-map* {}]
    (is (= [::k :clojure.string/k] [(read-string {} "::k") (read-string {} "::str/k")]))))
